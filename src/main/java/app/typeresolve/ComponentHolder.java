package app.typeresolve;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.gardetra.sbis.logging.settings.di.LogSettingsComponent;
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel;

/**
 * Holds the providers of a small generated component; kind 12 is the log settings component.
 */
public final class ComponentHolder implements LogSettingsComponent {
  public final int kind;

  public Factory fragmentFactory;

  public Provider viewModelFactoryProvider;

  public Provider viewModelProvider;

  public ComponentHolder(int kind) {
    this.kind = kind;
  }

  @Override
  public LogSettingsViewModel viewModel() {
    return (LogSettingsViewModel) viewModelProvider.get();
  }
}

package components;

import javax.inject.Provider;

import ru.gardetra.sbis.consent.consent.ConsentViewModel;
import ru.gardetra.sbis.consent.consent.di.ConsentComponent;

/**
 * The consent screen's component: ConsentComponentFactoryImpl fills the providers.
 */
@SuppressWarnings("rawtypes")
public final class ConsentComponentImpl implements ConsentComponent {
  public Provider fragmentProvider;

  public Provider configProvider;

  public Provider routerProvider;

  public Provider viewModelProvider;

  @Override
  public ConsentViewModel viewModel() {
    return (ConsentViewModel) viewModelProvider.get();
  }
}

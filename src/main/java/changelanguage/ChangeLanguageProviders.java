/*
 * Implements the change-language component over four raw providers held in public fields and
 * assigned from outside; only the presenter provider is read here.
 */
package changelanguage;

import javax.inject.Provider;

import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter;
import ru.gardetra.sbis.language.presentation.di.ChangeLanguageComponent;

/**
 * The change-language component: its providers are filled in by the component factory.
 */
public final class ChangeLanguageProviders implements ChangeLanguageComponent {

  public Provider languageProvider;

  public Provider languageInteractorProvider;

  public Provider shouldRestartProvider;

  public Provider presenterProvider;

  @Override
  public ChangeLanguagePresenter getPresenter() {
    // Each call goes through presenterProvider, so it must be set first, and the raw result is
    // cast to the presenter type.
    return (ChangeLanguagePresenter) presenterProvider.get();
  }
}

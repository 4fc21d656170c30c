package providers;

import javax.inject.Provider;

import ru.gardetra.sbis.language.di.LanguageComponent;

/**
 * Reads one member of the language component: index 0 is the language interactor, 1 the restart interactor.
 */
@SuppressWarnings("rawtypes")
public final class LanguageComponentProvider implements Provider {

  private final LanguageComponent languageComponent;

  private final int index;

  public LanguageComponentProvider(LanguageComponent languageComponent, int index) {
    this.languageComponent = languageComponent;
    this.index = index;
  }

  @Override
  public Object get() {
    return index == 0 ? languageComponent.getInteractor() : languageComponent.getRestartInteractor();
  }
}

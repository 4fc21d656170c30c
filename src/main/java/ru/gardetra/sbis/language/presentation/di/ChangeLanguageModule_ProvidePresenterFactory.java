/*
 * Supplies a ChangeLanguagePresenter from the ChangeLanguageModule, given a language string, a
 * LanguageInteractor, a restart flag and a RestartInteractor. get reads all four providers on each
 * call and forwards them to providePresenter, which calls the module and rejects a null presenter.
 * The factory caches nothing; the component factory in this package wraps it in DoubleCheck to
 * keep one presenter per component.
 */
package ru.gardetra.sbis.language.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.language.domain.LanguageInteractor;
import ru.gardetra.sbis.language.domain.RestartInteractor;
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter;

@ScopeMetadata("ru.gardetra.sbis.language.presentation.di.ChangeLanguageScope")
@QualifierMetadata
@DaggerGenerated
public final class ChangeLanguageModule_ProvidePresenterFactory implements Factory<ChangeLanguagePresenter> {
  public final ChangeLanguageModule module;

  /**
   * Carries the language string that the component factory wraps with InstanceFactory.
   */
  public final Provider<String> stringProvider;

  public final Provider<LanguageInteractor> interactorProvider;

  /**
   * Carries the restart flag; in the component factory it is a fixed value set when the component
   * is created.
   */
  public final Provider<Boolean> booleanProvider;

  public final Provider<RestartInteractor> restartInteractorProvider;

  public ChangeLanguageModule_ProvidePresenterFactory(ChangeLanguageModule module,
      Provider<String> stringProvider, Provider<LanguageInteractor> interactorProvider,
      Provider<Boolean> booleanProvider, Provider<RestartInteractor> restartInteractorProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.interactorProvider = interactorProvider;
    this.booleanProvider = booleanProvider;
    this.restartInteractorProvider = restartInteractorProvider;
  }

  @Override
  public ChangeLanguagePresenter get() {
    // The Boolean from booleanProvider is unboxed into a boolean parameter, so a null from that
    // provider would throw NullPointerException here.
    return providePresenter(module, stringProvider.get(), interactorProvider.get(), booleanProvider.get(), restartInteractorProvider.get());
  }

  public static ChangeLanguageModule_ProvidePresenterFactory create(ChangeLanguageModule module,
      Provider<String> stringProvider, Provider<LanguageInteractor> interactorProvider,
      Provider<Boolean> booleanProvider, Provider<RestartInteractor> restartInteractorProvider) {
    return new ChangeLanguageModule_ProvidePresenterFactory(module, stringProvider, interactorProvider, booleanProvider, restartInteractorProvider);
  }

  /**
   * Parameter order lang, interactor, shouldRestart, restartInteractor must match the module
   * method and the order used in get.
   */
  public static ChangeLanguagePresenter providePresenter(ChangeLanguageModule instance, String lang,
      LanguageInteractor interactor, boolean shouldRestart, RestartInteractor restartInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(lang, interactor, shouldRestart, restartInteractor));
  }
}

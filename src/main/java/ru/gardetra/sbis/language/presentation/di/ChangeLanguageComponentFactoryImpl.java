/*
 * Assembles a ChangeLanguageComponent for one language change: the language string and restart
 * flag become fixed-value providers, and the two interactors are read from the given
 * LanguageComponent through LanguageComponentProvider at indexes 0 and 1. These feed the presenter
 * factory, which is wrapped in DoubleCheck so the component hands out one presenter. The
 * ChangeLanguageProviders object that holds the providers is itself returned as the component.
 */
package ru.gardetra.sbis.language.presentation.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import changelanguage.ChangeLanguageProviders;
import providers.LanguageComponentProvider;

import ru.gardetra.sbis.language.di.LanguageComponent;

public final class ChangeLanguageComponentFactoryImpl implements ChangeLanguageComponent.Factory {
  @Override
  public final ChangeLanguageComponent create(String lang, LanguageComponent languageComponent,
      boolean shouldRestart) {
    Preconditions.checkNotNull(lang);
    Preconditions.checkNotNull(languageComponent);
    Preconditions.checkNotNull(Boolean.valueOf(shouldRestart));
    ChangeLanguageModule module = new ChangeLanguageModule();
    Boolean shouldRestartValue = shouldRestart;
    ChangeLanguageProviders component = new ChangeLanguageProviders();
    component.languageProvider = InstanceFactory.create(lang);
    // index 0 provides the language interactor, index 1 the restart interactor
    component.languageInteractorProvider = new LanguageComponentProvider(languageComponent, 0);
    // The same Factory instance is stored on the component and passed to the presenter factory, so
    // both supply the same Boolean.
    Factory shouldRestartFactory = InstanceFactory.create(shouldRestartValue);
    component.shouldRestartProvider = shouldRestartFactory;
    LanguageComponentProvider restartInteractorProvider = new LanguageComponentProvider(languageComponent, 1);
    // DoubleCheck creates the presenter on the first get and returns that instance on later calls.
    component.presenterProvider = DoubleCheck.provider(ChangeLanguageModule_ProvidePresenterFactory.create(module,
        (Factory) component.languageProvider,
        (LanguageComponentProvider) component.languageInteractorProvider, shouldRestartFactory,
        restartInteractorProvider));
    return component;
  }
}

/*
 * Supplies a LanguageRepository by asking the LanguageModule for one, built from a Prefs and a
 * LanguageService taken from their providers on each get. The static provideMainLanguageRepo makes
 * the module call and rejects a null result, so get and any direct caller pass the same check. The
 * scope metadata names PerApp, but get itself makes a new module call every time; holding one
 * instance depends on how the factory is wrapped.
 */
package ru.gardetra.sbis.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.language.data.LanguageRepository;
import ru.gardetra.sbis.language.data.Prefs;
import ru.gardetra.sbis.toolbox_decl.language.LanguageService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LanguageModule_ProvideMainLanguageRepoFactory implements Factory<LanguageRepository> {
  public final LanguageModule module;

  public final Provider<Prefs> prefsProvider;

  public final Provider<LanguageService> serviceProvider;

  public LanguageModule_ProvideMainLanguageRepoFactory(LanguageModule module,
      Provider<Prefs> prefsProvider, Provider<LanguageService> serviceProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LanguageRepository get() {
    // Prefs is resolved before the service, left to right, and both are fetched again on every
    // get.
    return provideMainLanguageRepo(module, prefsProvider.get(), serviceProvider.get());
  }

  public static LanguageModule_ProvideMainLanguageRepoFactory create(LanguageModule module,
      Provider<Prefs> prefsProvider, Provider<LanguageService> serviceProvider) {
    return new LanguageModule_ProvideMainLanguageRepoFactory(module, prefsProvider, serviceProvider);
  }

  public static LanguageRepository provideMainLanguageRepo(LanguageModule instance, Prefs prefs,
      LanguageService service) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainLanguageRepo(prefs, service));
  }
}

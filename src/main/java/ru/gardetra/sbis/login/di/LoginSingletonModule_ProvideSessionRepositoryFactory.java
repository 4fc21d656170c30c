/*
 * Supplies a SessionRepository that LoginSingletonModule builds from a SessionService and Prefs.
 * get() resolves the service first, then the Prefs, and passes both to provideSessionRepository,
 * which throws if the module returns null, so callers of get() never see null.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository;
import ru.gardetra.sbis.login.common.data.services.session.SessionService;
import ru.gardetra.sbis.login.common.data.storage.Prefs;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class LoginSingletonModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  public final LoginSingletonModule module;

  /**
   * Queried on every get(); the factory never keeps the service it receives.
   */
  public final Provider<SessionService> serviceProvider;

  public final Provider<Prefs> prefsProvider;

  public LoginSingletonModule_ProvideSessionRepositoryFactory(LoginSingletonModule module,
      Provider<SessionService> serviceProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionRepository get() {
    return provideSessionRepository(module, serviceProvider.get(), prefsProvider.get());
  }

  /**
   * Static twin of the constructor, so a component can build the factory without a new expression
   * of its own.
   */
  public static LoginSingletonModule_ProvideSessionRepositoryFactory create(
      LoginSingletonModule module, Provider<SessionService> serviceProvider,
      Provider<Prefs> prefsProvider) {
    return new LoginSingletonModule_ProvideSessionRepositoryFactory(module, serviceProvider, prefsProvider);
  }

  /**
   * Parameter order matches the module method; Preconditions rejects a null result.
   */
  public static SessionRepository provideSessionRepository(LoginSingletonModule instance,
      SessionService service, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRepository(service, prefs));
  }
}

/*
 * Creates a SessionRepository from a SessionService and Prefs by calling
 * HostFragmentModule.provideSessionRepository. The two providers are stored at construction and
 * resolved on every get(). The static helper both invokes the module method and enforces a
 * non-null result. The binding is tagged with HostScope, but any single-instance behaviour has to
 * come from outside this class, because get() never stores what it returns.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository;
import ru.gardetra.sbis.login.common.data.services.session.SessionService;
import ru.gardetra.sbis.login.common.data.storage.Prefs;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  public final HostFragmentModule module;

  // Resolved on each get(), before the Prefs provider.
  public final Provider<SessionService> sessionServiceProvider;

  public final Provider<Prefs> prefsProvider;

  public HostFragmentModule_ProvideSessionRepositoryFactory(HostFragmentModule module,
      Provider<SessionService> sessionServiceProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.sessionServiceProvider = sessionServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionRepository get() {
    // The service is resolved before Prefs, because arguments are evaluated left to right. A
    // failure in the service provider therefore skips the Prefs lookup entirely.
    return provideSessionRepository(module, sessionServiceProvider.get(), prefsProvider.get());
  }

  public static HostFragmentModule_ProvideSessionRepositoryFactory create(
      HostFragmentModule module, Provider<SessionService> sessionServiceProvider,
      Provider<Prefs> prefsProvider) {
    return new HostFragmentModule_ProvideSessionRepositoryFactory(module, sessionServiceProvider, prefsProvider);
  }

  public static SessionRepository provideSessionRepository(HostFragmentModule instance,
      SessionService sessionService, Prefs prefs) {
    // Throws a NullPointerException if the module method yields null, so consumers can rely on a
    // non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRepository(sessionService, prefs));
  }
}

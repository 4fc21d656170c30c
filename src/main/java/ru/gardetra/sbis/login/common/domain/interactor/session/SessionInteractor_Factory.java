/*
 * Dagger factory for SessionInteractor. It keeps one provider per constructor argument, and on
 * each get() it asks all four for a value and builds a new interactor from them. The Boolean
 * provider supplies the value passed as redirectLoginEnable. create() builds the factory, and
 * newInstance() builds the interactor directly from values the caller already has.
 */
package ru.gardetra.sbis.login.common.domain.interactor.session;

import android.app.Application;
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SessionInteractor_Factory implements Factory<SessionInteractor> {
  private final Provider<Application> contextProvider;
  private final Provider<SessionRepository> repositoryProvider;
  private final Provider<AuthEventPostponer> eventPostponerProvider;
  private final Provider<Boolean> redirectLoginEnableProvider;

  public SessionInteractor_Factory(Provider<Application> contextProvider, Provider<SessionRepository> repositoryProvider, Provider<AuthEventPostponer> eventPostponerProvider, Provider<Boolean> redirectLoginEnableProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventPostponerProvider = eventPostponerProvider;
    this.redirectLoginEnableProvider = redirectLoginEnableProvider;
  }

  @Override
  public SessionInteractor get() {
    // Providers are read in constructor order: context, repository, event postponer, then
    // redirectLoginEnable. Because every get() reads them again, whether interactors share a
    // repository or postponer depends on how those providers are scoped.
    return newInstance(contextProvider.get(), repositoryProvider.get(), eventPostponerProvider.get(), redirectLoginEnableProvider.get());
  }

  public static SessionInteractor_Factory create(Provider<Application> contextProvider, Provider<SessionRepository> repositoryProvider, Provider<AuthEventPostponer> eventPostponerProvider, Provider<Boolean> redirectLoginEnableProvider) {
    return new SessionInteractor_Factory(contextProvider, repositoryProvider, eventPostponerProvider, redirectLoginEnableProvider);
  }

  public static SessionInteractor newInstance(Application context, SessionRepository repository, AuthEventPostponer eventPostponer, Boolean redirectLoginEnable) {
    return new SessionInteractor(context, repository, eventPostponer, redirectLoginEnable);
  }
}

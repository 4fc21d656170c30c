/*
 * Builds LockSettingsRepositoryImpl for Dagger. Each get asks three providers for the dispatchers
 * and two DependencyProvider wrappers, one for AuthService and one for ILockScreen. It passes them
 * to newInstance, which constructs a new repository. The services themselves are not requested
 * here. The wrappers are handed on as they are, so the repository obtains the services only when
 * it uses them. MainLockRepository_Factory, Executor_Factory and LockSettingsInteractor_Factory
 * all take a Provider of this repository type.
 */
package ru.gardetra.sbis.login.lock.screens.settings.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.lock_screen.generated.ILockScreen;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockSettingsRepositoryImpl_Factory implements Factory<LockSettingsRepositoryImpl> {
  private final Provider<DispatcherProvider> dispatchersProvider;
  // A DependencyProvider wrapper is passed on rather than an AuthService instance, so no service
  // is needed while the object graph is being built.
  private final Provider<DependencyProvider<AuthService>> authServiceProviderProvider;
  private final Provider<DependencyProvider<ILockScreen>> lockScreenProviderProvider;

  public LockSettingsRepositoryImpl_Factory(Provider<DispatcherProvider> dispatchersProvider, Provider<DependencyProvider<AuthService>> authServiceProviderProvider, Provider<DependencyProvider<ILockScreen>> lockScreenProviderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.authServiceProviderProvider = authServiceProviderProvider;
    this.lockScreenProviderProvider = lockScreenProviderProvider;
  }

  @Override
  public LockSettingsRepositoryImpl get() {
    // The arguments follow the constructor order: dispatchers first, then the AuthService wrapper,
    // then the lock-screen wrapper.
    return newInstance(dispatchersProvider.get(), authServiceProviderProvider.get(), lockScreenProviderProvider.get());
  }

  public static LockSettingsRepositoryImpl_Factory create(Provider<DispatcherProvider> dispatchersProvider, Provider<DependencyProvider<AuthService>> authServiceProviderProvider, Provider<DependencyProvider<ILockScreen>> lockScreenProviderProvider) {
    return new LockSettingsRepositoryImpl_Factory(dispatchersProvider, authServiceProviderProvider, lockScreenProviderProvider);
  }

  public static LockSettingsRepositoryImpl newInstance(DispatcherProvider dispatchers, DependencyProvider<AuthService> authServiceProvider, DependencyProvider<ILockScreen> lockScreenProvider) {
    return new LockSettingsRepositoryImpl(dispatchers, authServiceProvider, lockScreenProvider);
  }
}

/*
 * A Dagger factory for LockInteractor: it stores four providers and, on each get, takes one value
 * from each and passes them to the LockInteractor constructor. create builds the factory from
 * providers, and newInstance builds the interactor from values that are already resolved.
 */
package ru.gardetra.sbis.login.lock.host.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.lock_screen.generated.ILockScreen;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockInteractor_Factory implements Factory<LockInteractor> {
  private final Provider<CoroutineScope> scopeProvider;
  // The value of this provider is itself a DependencyProvider of ILockScreen, and it is passed to
  // LockInteractor as it is, so the service is not obtained here.
  private final Provider<DependencyProvider<ILockScreen>> lockServiceProviderProvider;
  private final Provider<ActivityCollectorImpl> activityCollectorProvider;
  private final Provider<DispatcherProvider> dispatchersProvider;

  public LockInteractor_Factory(Provider<CoroutineScope> scopeProvider, Provider<DependencyProvider<ILockScreen>> lockServiceProviderProvider, Provider<ActivityCollectorImpl> activityCollectorProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.scopeProvider = scopeProvider;
    this.lockServiceProviderProvider = lockServiceProviderProvider;
    this.activityCollectorProvider = activityCollectorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LockInteractor get() {
    // The providers are read in constructor-argument order, scope first, and a new LockInteractor
    // is built on every call because this class caches nothing.
    return newInstance(scopeProvider.get(), lockServiceProviderProvider.get(), activityCollectorProvider.get(), dispatchersProvider.get());
  }

  public static LockInteractor_Factory create(Provider<CoroutineScope> scopeProvider, Provider<DependencyProvider<ILockScreen>> lockServiceProviderProvider, Provider<ActivityCollectorImpl> activityCollectorProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new LockInteractor_Factory(scopeProvider, lockServiceProviderProvider, activityCollectorProvider, dispatchersProvider);
  }

  // The argument order must match the LockInteractor constructor: scope, lock service provider,
  // activity collector, dispatchers.
  public static LockInteractor newInstance(CoroutineScope scope, DependencyProvider<ILockScreen> lockServiceProvider, ActivityCollectorImpl activityCollector, DispatcherProvider dispatchers) {
    return new LockInteractor(scope, lockServiceProvider, activityCollector, dispatchers);
  }
}

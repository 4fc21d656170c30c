/*
 * Dagger factory for VersionManager that holds one provider per constructor parameter. get()
 * queries all eight providers at call time and passes their values to newInstance, so each get()
 * yields a separate manager with its own coroutine scope, update status flow and answered flag.
 * Whether the app shares one manager depends on how the graph keeps this factory.
 */
package ru.gardetra.sbis.version_checker.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import ru.gardetra.sbis.version_checker.analytics.Analytics;
import ru.gardetra.sbis.version_checker.contract.VersioningDependency;
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder;
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder;
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache;
import ru.gardetra.sbis.version_checker.domain.service.InAppUpdateChecker;
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker;

@DaggerGenerated
public final class VersionManager_Factory implements Factory<VersionManager> {
  /**
   * The manager joins this dispatcher with a SupervisorJob to form its scope. The scope is fixed
   * at construction, so the dispatcher obtained during get() runs everything later launched in
   * that scope. Its type alone does not tell it apart from the IO dispatcher the module also
   * provides.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<VersioningSettingsHolder> settingsHolderProvider;

  private final Provider<VersionServiceChecker> serviceCheckerProvider;

  private final Provider<InAppUpdateChecker> inAppUpdateCheckerProvider;

  private final Provider<VersioningLocalCache> localCacheProvider;

  private final Provider<DebugStateHolder> debugStateHolderProvider;

  /**
   * The analytics obtained here stay reachable through the manager's public analytics property.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<VersioningDependency> dependencyProvider;

  public VersionManager_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<VersioningSettingsHolder> settingsHolderProvider, Provider<VersionServiceChecker> serviceCheckerProvider, Provider<InAppUpdateChecker> inAppUpdateCheckerProvider, Provider<VersioningLocalCache> localCacheProvider, Provider<DebugStateHolder> debugStateHolderProvider, Provider<Analytics> analyticsProvider, Provider<VersioningDependency> dependencyProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.settingsHolderProvider = settingsHolderProvider;
    this.serviceCheckerProvider = serviceCheckerProvider;
    this.inAppUpdateCheckerProvider = inAppUpdateCheckerProvider;
    this.localCacheProvider = localCacheProvider;
    this.debugStateHolderProvider = debugStateHolderProvider;
    this.analyticsProvider = analyticsProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public VersionManager get() {
    // The argument order mirrors the VersionManager constructor: dispatcher, settings holder,
    // service checker, in-app checker, local cache, debug state holder, analytics, dependency.
    return newInstance(dispatcherProvider.get(), settingsHolderProvider.get(), serviceCheckerProvider.get(), inAppUpdateCheckerProvider.get(), localCacheProvider.get(), debugStateHolderProvider.get(), analyticsProvider.get(), dependencyProvider.get());
  }

  public static VersionManager_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<VersioningSettingsHolder> settingsHolderProvider, Provider<VersionServiceChecker> serviceCheckerProvider, Provider<InAppUpdateChecker> inAppUpdateCheckerProvider, Provider<VersioningLocalCache> localCacheProvider, Provider<DebugStateHolder> debugStateHolderProvider, Provider<Analytics> analyticsProvider, Provider<VersioningDependency> dependencyProvider) {
    return new VersionManager_Factory(dispatcherProvider, settingsHolderProvider, serviceCheckerProvider, inAppUpdateCheckerProvider, localCacheProvider, debugStateHolderProvider, analyticsProvider, dependencyProvider);
  }

  /**
   * Builds the manager from ready values, for callers that already hold the dependencies outside a
   * provider.
   */
  public static VersionManager newInstance(CoroutineDispatcher dispatcher, VersioningSettingsHolder settingsHolder, VersionServiceChecker serviceChecker, InAppUpdateChecker inAppUpdateChecker, VersioningLocalCache localCache, DebugStateHolder debugStateHolder, Analytics analytics, VersioningDependency dependency) {
    return new VersionManager(dispatcher, settingsHolder, serviceChecker, inAppUpdateChecker, localCache, debugStateHolder, analytics, dependency);
  }
}

/*
 * Supplies the CoroutineDispatcher qualified as ManagerDispatcher, which the component factory
 * passes to VersionManager_Factory. create hands back the factory held in DispatchersHolder rather
 * than a new one.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import app.di.DispatchersHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.version_checker.di.ManagerDispatcher")
@DaggerGenerated
public final class VersioningDispatcherModule_ProvidesDispatchersFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDispatchers();
  }

  public static VersioningDispatcherModule_ProvidesDispatchersFactory create() {
    return DispatchersHolder.dispatchersFactory;
  }

  /**
   * get delegates here on every call, so the module is asked each time. A null result throws
   * NullPointerException.
   */
  public static CoroutineDispatcher providesDispatchers() {
    return Preconditions.checkNotNullFromProvides(VersioningDispatcherModule.INSTANCE.providesDispatchers());
  }
}

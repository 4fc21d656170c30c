/*
 * Supplies the CoroutineDispatcher qualified as IoDispatcher. create returns the factory held in
 * IoDispatcherHolder, so both create calls in the component factory receive that same object.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import app.di.IoDispatcherHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.version_checker.di.IoDispatcher")
@DaggerGenerated
public final class VersioningDispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static VersioningDispatcherModule_ProvidesIoDispatcherFactory create() {
    return IoDispatcherHolder.ioDispatcherFactory;
  }

  /**
   * A null result from the module throws NullPointerException. Nothing is cached, so each get
   * calls the module again.
   */
  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(VersioningDispatcherModule.INSTANCE.providesIoDispatcher());
  }
}

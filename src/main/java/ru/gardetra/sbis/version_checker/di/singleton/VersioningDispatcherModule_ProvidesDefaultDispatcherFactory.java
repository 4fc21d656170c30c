/*
 * Supplies the CoroutineDispatcher qualified as DefaultDispatcher by calling the module's shared
 * INSTANCE. create returns a factory object kept in DefaultDispatcherHolder instead of building a
 * new one.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import app.di.DefaultDispatcherHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.version_checker.di.DefaultDispatcher")
@DaggerGenerated
public final class VersioningDispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static VersioningDispatcherModule_ProvidesDefaultDispatcherFactory create() {
    return DefaultDispatcherHolder.defaultDispatcherFactory;
  }

  /**
   * Throws NullPointerException if the module returns null, so get never yields null. Nothing is
   * cached, so each get asks the module again.
   */
  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(VersioningDispatcherModule.INSTANCE.providesDefaultDispatcher());
  }
}

/*
 * Creates DispatcherProvider objects for injection. Unlike the holder-based factories, create()
 * allocates a new factory on each call, and get() returns a new DispatcherProvider every time.
 */
package ru.gardetra.sbis.login.common.utils.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DispatcherProvider_Factory implements Factory<DispatcherProvider> {
  public DispatcherProvider_Factory() {
  }

  @Override
  public DispatcherProvider get() {
    return newInstance();
  }

  public static DispatcherProvider_Factory create() {
    return new DispatcherProvider_Factory();
  }

  public static DispatcherProvider newInstance() {
    return new DispatcherProvider();
  }
}

/*
 * Supplies HostService objects to Dagger: get delegates to newInstance, so each call builds a new,
 * unscoped service with its no-argument constructor.
 */
package ru.gardetra.sbis.login.common.host.data;

import app.login.host.HostServiceHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostService_Factory implements Factory<HostService> {
  @Override
  public HostService get() {
    return newInstance();
  }

  // Returns the shared factory kept in HostServiceHolder.INSTANCE.
  public static HostService_Factory create() {
    return HostServiceHolder.INSTANCE;
  }

  public static HostService newInstance() {
    return new HostService();
  }
}

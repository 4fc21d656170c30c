/*
 * Supplies ActivityCollectorImpl objects as a Dagger Factory whose get delegates to newInstance.
 */
package ru.gardetra.sbis.login.lock.host.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.lock.ActivityCollectorHolder;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class ActivityCollectorImpl_Factory implements Factory<ActivityCollectorImpl> {
  @Override
  public ActivityCollectorImpl get() {
    // Nothing is cached here, so each get call yields a fresh ActivityCollectorImpl.
    return newInstance();
  }

  public static ActivityCollectorImpl_Factory create() {
    // Returns the factory held in ActivityCollectorHolder.INSTANCE rather than constructing one,
    // so create callers share it.
    return ActivityCollectorHolder.INSTANCE;
  }

  public static ActivityCollectorImpl newInstance() {
    return new ActivityCollectorImpl();
  }
}

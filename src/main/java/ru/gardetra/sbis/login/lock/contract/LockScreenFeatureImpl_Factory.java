/*
 * Creates LockScreenFeatureImpl, which has no constructor dependencies.
 */
package ru.gardetra.sbis.login.lock.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockScreenFeatureImpl_Factory implements Factory<LockScreenFeatureImpl> {


  public LockScreenFeatureImpl_Factory() {

  }

  @Override
  public LockScreenFeatureImpl get() {
    // Nothing is cached here: every get returns a fresh LockScreenFeatureImpl.
    return newInstance();
  }

  // create and the no-argument constructor give the same result, and neither holds any state.
  public static LockScreenFeatureImpl_Factory create() {
    return new LockScreenFeatureImpl_Factory();
  }

  public static LockScreenFeatureImpl newInstance() {
    return new LockScreenFeatureImpl();
  }
}

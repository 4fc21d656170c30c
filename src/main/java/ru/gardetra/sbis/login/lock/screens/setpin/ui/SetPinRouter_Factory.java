/*
 * Builds SetPinRouter objects for Dagger. get forwards to newInstance, so each call constructs a
 * new router with the no-argument constructor.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.ui;

import app.fragment.actions.SetPinRouterFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetPinRouter_Factory implements Factory<SetPinRouter> {
  @Override
  public SetPinRouter get() {
    return newInstance();
  }

  /**
   * Returns the factory kept in SetPinRouterFactoryHolder.INSTANCE, not a new one.
   */
  public static SetPinRouter_Factory create() {
    return SetPinRouterFactoryHolder.INSTANCE;
  }

  public static SetPinRouter newInstance() {
    return new SetPinRouter();
  }
}

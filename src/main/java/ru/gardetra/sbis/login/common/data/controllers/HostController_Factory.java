/*
 * Dagger factory for the argument-free HostController. get() and newInstance() each return a new
 * instance with no host and no subscription until updateSubscription is called.
 */
package ru.gardetra.sbis.login.common.data.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
public final class HostController_Factory implements Factory<HostController> {
  public HostController_Factory() {
  }

  @Override
  public HostController get() {
    return newInstance();
  }

  public static HostController_Factory create() {
    return new HostController_Factory();
  }

  public static HostController newInstance() {
    return new HostController();
  }
}

/*
 * Hands out a new ChangeRecoveryTypeFragmentSubcomponentFactory on every get call, wiring it with
 * the appComponent and self references held by the recovery host subcomponent.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class InviteSignProvider implements Provider {
  public final RecoveryHostSubcomponentImpl component;

  public InviteSignProvider(RecoveryHostSubcomponentImpl recoveryHostSubcomponentImpl) {
    this.component = recoveryHostSubcomponentImpl;
  }

  @Override
  public Object get() {
    return new ChangeRecoveryTypeFragmentSubcomponentFactory(component.appComponent, component.self);
  }
}

/*
 * Returns a new RecoveryPasswordSubcomponentFactory on every get call, passing it the appComponent
 * and self references stored in the recovery host subcomponent.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class RecoveryPasswordProvider implements Provider {
  public final RecoveryHostSubcomponentImpl component;

  public RecoveryPasswordProvider(RecoveryHostSubcomponentImpl recoveryHostSubcomponentImpl) {
    this.component = recoveryHostSubcomponentImpl;
  }

  @Override
  public Object get() {
    return new RecoveryPasswordSubcomponentFactory(component.appComponent, component.self);
  }
}

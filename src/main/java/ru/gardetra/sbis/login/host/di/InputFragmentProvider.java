/*
 * Supplies a new InputFragmentSubcomponentFactory on every get call, built from the recovery host
 * subcomponent's appComponent and self fields, so nothing is cached between calls.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class InputFragmentProvider implements Provider {
  public final RecoveryHostSubcomponentImpl component;

  public InputFragmentProvider(RecoveryHostSubcomponentImpl recoveryHostSubcomponentImpl) {
    this.component = recoveryHostSubcomponentImpl;
  }

  @Override
  public Object get() {
    return new InputFragmentSubcomponentFactory(component.appComponent, component.self);
  }
}

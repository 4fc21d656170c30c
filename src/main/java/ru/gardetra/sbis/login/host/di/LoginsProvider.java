/*
 * Creates a new LoginsSubcomponentFactory on each get call from the recovery host subcomponent's
 * appComponent and self, so each caller gets its own instance.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class LoginsProvider implements Provider {
  public final RecoveryHostSubcomponentImpl component;

  public LoginsProvider(RecoveryHostSubcomponentImpl recoveryHostSubcomponentImpl) {
    this.component = recoveryHostSubcomponentImpl;
  }

  @Override
  public Object get() {
    return new LoginsSubcomponentFactory(component.appComponent, component.self);
  }
}

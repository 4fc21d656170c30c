/*
 * Each get() builds a new RecoveryHostSubcomponentFactory bound to hostComponent.selfComponent,
 * and the Provider holds no cached factory.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class RecoveryHostSubcomponentFactoryProvider implements Provider {
    public final HostFragmentComponentImpl hostComponent;

    public RecoveryHostSubcomponentFactoryProvider(HostFragmentComponentImpl hostComponent) {
        this.hostComponent = hostComponent;
    }

    @Override
    public Object get() {
        return new RecoveryHostSubcomponentFactory(hostComponent.selfComponent);
    }

}

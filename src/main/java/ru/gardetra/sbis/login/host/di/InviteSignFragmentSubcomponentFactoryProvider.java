/*
 * Every get() returns a new InviteSignFragmentSubcomponentFactory over
 * hostComponent.selfComponent, not over the stored reference, and caches nothing.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class InviteSignFragmentSubcomponentFactoryProvider implements Provider {
    public final HostFragmentComponentImpl hostComponent;

    public InviteSignFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl hostComponent) {
        this.hostComponent = hostComponent;
    }

    @Override
    public Object get() {
        return new InviteSignFragmentSubcomponentFactory(hostComponent.selfComponent);
    }

}

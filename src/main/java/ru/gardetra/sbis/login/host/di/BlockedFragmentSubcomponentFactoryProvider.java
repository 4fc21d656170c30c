/*
 * Every get() returns a new BlockedFragmentSubcomponentFactory bound to
 * hostComponent.selfComponent, not to the stored reference, and nothing is cached.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class BlockedFragmentSubcomponentFactoryProvider implements Provider {

    public final HostFragmentComponentImpl hostComponent;

    public BlockedFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl hostComponent) {
        this.hostComponent = hostComponent;

    }

    @Override
    public Object get() {
        return new BlockedFragmentSubcomponentFactory(hostComponent.selfComponent);
    }
}

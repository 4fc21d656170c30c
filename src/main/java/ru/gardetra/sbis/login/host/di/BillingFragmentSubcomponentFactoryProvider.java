/*
 * Every get() supplies a new BillingFragmentSubcomponentFactory bound to
 * hostComponent.selfComponent rather than to the stored reference, and no instance is cached.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class BillingFragmentSubcomponentFactoryProvider implements Provider {
    public final HostFragmentComponentImpl hostComponent;

    public BillingFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl hostComponent) {
        this.hostComponent = hostComponent;
    }

    @Override
    public Object get() {
        return new BillingFragmentSubcomponentFactory(hostComponent.selfComponent);
    }

}

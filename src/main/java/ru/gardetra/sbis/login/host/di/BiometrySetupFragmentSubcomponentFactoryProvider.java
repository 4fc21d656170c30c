/*
 * Each get() creates a fresh BiometrySetupFragmentSubcomponentFactory over
 * hostComponent.selfComponent. The Provider caches nothing, so two calls yield two factories.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class BiometrySetupFragmentSubcomponentFactoryProvider implements Provider {
    public final HostFragmentComponentImpl hostComponent;

    public BiometrySetupFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl hostComponent) {
        this.hostComponent = hostComponent;
    }

    @Override
    public Object get() {
        return new BiometrySetupFragmentSubcomponentFactory(hostComponent.selfComponent);
    }
}

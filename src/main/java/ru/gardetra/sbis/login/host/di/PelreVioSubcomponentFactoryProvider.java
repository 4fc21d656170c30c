package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class PelreVioSubcomponentFactoryProvider implements Provider {
    public final HostFragmentComponentImpl hostComponent;

    public PelreVioSubcomponentFactoryProvider(HostFragmentComponentImpl hostComponent) {
        this.hostComponent = hostComponent;
    }

    @Override
    public Object get() {
        // Each get() returns a new PelreVioSubcomponentFactory over hostComponent.selfComponent,
        // with no caching.
        return new PelreVioSubcomponentFactory(hostComponent.selfComponent);
    }

}

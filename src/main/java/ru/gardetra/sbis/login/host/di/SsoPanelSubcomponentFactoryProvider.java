/*
 * Builds a new SSO panel subcomponent factory on each get() call, passing along the selfComponent
 * held by the stored host fragment component.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class SsoPanelSubcomponentFactoryProvider implements Provider {
    public final HostFragmentComponentImpl component;

    public SsoPanelSubcomponentFactoryProvider(HostFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SsoPanelSubcomponentFactory(component.selfComponent);
    }
}

/*
 * Returns a new SocInputSubcomponentFactory, built with the host component, on each get; the host
 * puts this provider into its child injector map under SocInputFragment.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class SocInputFragmentInjectorProvider implements Provider {
    public final HostFragmentComponentImpl component;

    public SocInputFragmentInjectorProvider(HostFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SocInputSubcomponentFactory(component.selfComponent);
    }
}

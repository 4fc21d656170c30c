/*
 * Returns a new ConsentFragmentSubcomponentFactory on each get; the host component puts this
 * provider into the child injector map under ConsentFragment.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class ConsentFragmentInjectorProvider implements Provider {
    public final HostFragmentComponentImpl component;

    public ConsentFragmentInjectorProvider(HostFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        HostFragmentComponentImpl self = component.selfComponent;
        return new ConsentFragmentSubcomponentFactory();
    }
}

/*
 * Passes the host component to a new CredsFragmentSubcomponentFactory on each get; the host puts
 * this provider into its child injector map under CredsFragment.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class CredsFragmentInjectorProvider implements Provider {
    public final HostFragmentComponentImpl component;

    public CredsFragmentInjectorProvider(HostFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CredsFragmentSubcomponentFactory(component.selfComponent);
    }
}

/*
 * Returns a new PhoneConfirmSubcomponentFactory, built with the host component, on each get; the
 * host puts this provider into its child injector map under PhoneConfirmFragment.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class PhoneConfirmFragmentInjectorProvider implements Provider {
    public final HostFragmentComponentImpl component;

    public PhoneConfirmFragmentInjectorProvider(HostFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PhoneConfirmSubcomponentFactory(component.selfComponent);
    }
}

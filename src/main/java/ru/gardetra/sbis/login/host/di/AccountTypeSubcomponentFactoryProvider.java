/*
 * Supplies the host fragment's account-type subcomponent factory on demand: every get() call
 * builds a new factory bound to the component's selfComponent field.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class AccountTypeSubcomponentFactoryProvider implements Provider {
    public final HostFragmentComponentImpl component;

    public AccountTypeSubcomponentFactoryProvider(HostFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AccountTypeSubcomponentFactory(component.selfComponent);
    }
}

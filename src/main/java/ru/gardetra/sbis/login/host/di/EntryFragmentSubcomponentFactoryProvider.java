/*
 * Hands out a fresh entry-fragment subcomponent factory each time get() is called, built from the
 * selfComponent of the host fragment component passed in.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

public final class EntryFragmentSubcomponentFactoryProvider implements Provider {
    public final HostFragmentComponentImpl component;

    public EntryFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new EntryFragmentSubcomponentFactory(component.selfComponent);
    }
}

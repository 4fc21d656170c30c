/*
 * Supplies a new LoginSettingsSubcomponentFactory bound to the host component on every get call;
 * nothing is cached, so each lookup yields a separate factory.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.Provider;

public final class LoginSettingsSubcomponentFactoryProvider implements Provider {
    public final SettingsHostComponentImpl component;

    public LoginSettingsSubcomponentFactoryProvider(SettingsHostComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new LoginSettingsSubcomponentFactory(component.self);
    }
}

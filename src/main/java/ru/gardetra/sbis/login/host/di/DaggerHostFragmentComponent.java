/*
 * Entry point that returns a new HostFragmentComponentFactory on each call; the class holds no
 * state.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerHostFragmentComponent {
    public static HostFragmentComponent.Factory factory() {
        return new HostFragmentComponentFactory();
    }
}

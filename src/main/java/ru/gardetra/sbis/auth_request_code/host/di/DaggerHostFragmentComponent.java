/*
 * Entry point for building the host fragment component; factory() returns a fresh
 * FragmentComponentFactory on every call.
 */
package ru.gardetra.sbis.auth_request_code.host.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerHostFragmentComponent {
    public static HostFragmentComponent.Factory factory() {
        return new FragmentComponentFactory();
    }
}

/*
 * Creates the host fragment component from the login singleton component and the host fragment,
 * rejecting either one with NullPointerException when null, and uses a new HostFragmentModule on
 * every call.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.di.LoginSingletonComponent;
import ru.gardetra.sbis.login.host.HostFragment;

public final class HostFragmentComponentFactory implements HostFragmentComponent.Factory {

    @Override
    public HostFragmentComponent create(LoginSingletonComponent loginSingletonComponent, HostFragment hostFragment) {
        Preconditions.checkNotNull(loginSingletonComponent);
        Preconditions.checkNotNull(hostFragment);
        return new HostFragmentComponentImpl(new HostFragmentModule(), loginSingletonComponent, hostFragment);
    }

}

/*
 * Creates the injector for a ChangeRecoveryTypeFragment. The injector keeps only the host
 * component, since its single binding comes from there.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment;

public final class ChangeRecoveryTypeFragmentSubcomponentFactory implements RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent.Factory {

    public final HostFragmentComponentImpl hostComponent;

    public ChangeRecoveryTypeFragmentSubcomponentFactory(HostFragmentComponentImpl hostComponent, RecoveryHostSubcomponentImpl recoveryHostSubcomponent) {
        this.hostComponent = hostComponent;
    }

    @Override
    public AndroidInjector create(Object builder) {
        // The fragment is only validated here, throwing ClassCastException or
        // NullPointerException, and is not passed on; inject() receives it later as its argument.
        Preconditions.checkNotNull((ChangeRecoveryTypeFragment) builder);
        return new ChangeRecoveryTypeFragmentSubcomponentImpl(hostComponent);
    }
}

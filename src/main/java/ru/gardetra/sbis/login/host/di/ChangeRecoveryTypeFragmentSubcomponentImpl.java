/*
 * Injects a ChangeRecoveryTypeFragment with the object from the host component's
 * provideViewModelProvider, used as its RecoveryDelegate.
 */
package ru.gardetra.sbis.login.host.di;

import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment;
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate;

public final class ChangeRecoveryTypeFragmentSubcomponentImpl implements RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent {
    public final HostFragmentComponentImpl hostComponent;

    public ChangeRecoveryTypeFragmentSubcomponentImpl(HostFragmentComponentImpl hostComponent) {
        this.hostComponent = hostComponent;
    }

    @Override
    public void inject(Object instance) {
        // The cast throws ClassCastException if the host provider returns something that is not a
        // RecoveryDelegate.
        ChangeRecoveryTypeFragment_MembersInjector.injectRecoveryDelegate(
                (ChangeRecoveryTypeFragment) instance,
                (RecoveryDelegate) hostComponent.provideViewModelProvider.get()
        );
    }
}

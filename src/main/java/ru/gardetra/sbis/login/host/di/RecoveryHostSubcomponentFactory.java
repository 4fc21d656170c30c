/*
 * Turns a RecoveryHostFragment into an injector. Each call creates a fresh RecoveryHostModule and
 * a RecoveryHostSubcomponentImpl that share the host component held by this factory.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule;

public final class RecoveryHostSubcomponentFactory implements FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent.Factory {
  public final HostFragmentComponentImpl component;

  public RecoveryHostSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
    this.component = hostFragmentComponentImpl;
  }

  @Override
  public AndroidInjector<RecoveryHostFragment> create(RecoveryHostFragment instance) {
    // A null fragment is rejected with a NullPointerException before the module or the
    // subcomponent is created.
    Preconditions.checkNotNull(instance);
    RecoveryHostModule module = new RecoveryHostModule();
    return new RecoveryHostSubcomponentImpl(component, module, instance);
  }
}

/*
 * Turns a BiometrySetupFragment into its injector by passing the host component, a new
 * BioSetupModule and the fragment to BiometrySetupFragmentSubcomponentImpl, whose constructor
 * wires the graph.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment;
import ru.gardetra.sbis.login.screens.biometric.di.BioSetupModule;

public final class BiometrySetupFragmentSubcomponentFactory implements FragmentInjectors_BindBioSetupModule.BiometrySetupFragmentSubcomponent.Factory {
    public final HostFragmentComponentImpl hostComponent;

    public BiometrySetupFragmentSubcomponentFactory(HostFragmentComponentImpl hostComponent) {
        this.hostComponent = hostComponent;
    }

    @Override
    public AndroidInjector create(Object builder) {
        // Null is rejected with NullPointerException and a wrong type with ClassCastException
        // before any graph is built.
        Preconditions.checkNotNull((BiometrySetupFragment) builder);
        return new BiometrySetupFragmentSubcomponentImpl(hostComponent, new BioSetupModule(), ((BiometrySetupFragment) builder));
    }
}

/*
 * Holds the object graph for one BiometrySetupFragment and injects it. The constructor wires
 * providers in dependency order: the fragment instance feeds the fragment attendant, the attendant
 * feeds the command runner, and the command runner plus the host's auth dependency source build
 * the router. That router and the lock feature back the view model factory. inject then sets the
 * fragment's view model from that chain and its auth config from the host's singleton component.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupRouter_Factory;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM;
import ru.gardetra.sbis.login.screens.biometric.di.BioSetupModule;
import ru.gardetra.sbis.login.screens.biometric.di.BioSetupModule_ProvideCommandRunnerFactory;
import ru.gardetra.sbis.login.screens.biometric.di.BioSetupModule_ProvideFragmentAttendantFactory;
import ru.gardetra.sbis.login.screens.biometric.di.BioSetupModule_ProvideLockFeatureFactory;
import ru.gardetra.sbis.login.screens.biometric.di.BioSetupModule_ProvideViewModelFactory;
import ru.gardetra.sbis.login.screens.biometric.di.BioSetupVmFactory_Factory;

public final class BiometrySetupFragmentSubcomponentImpl implements FragmentInjectors_BindBioSetupModule.BiometrySetupFragmentSubcomponent {
    public final HostFragmentComponentImpl hostComponent;
    public final dagger.internal.Factory fragmentInstance;
    public final BioSetupModule_ProvideLockFeatureFactory lockFeatureProvider;
    public final Provider fragmentAttendantProvider;
    public final Provider commandRunnerProvider;
    public final Provider viewModelProvider;

    /**
     * Each assignment reads fields set on the lines above it, so reordering these steps would pass
     * a still-null field into a factory.
     */
    public BiometrySetupFragmentSubcomponentImpl(HostFragmentComponentImpl hostComponent, BioSetupModule biometricModule, BiometrySetupFragment biometrySetupFragment) {
        this.hostComponent = hostComponent;
        this.fragmentInstance = InstanceFactory.create(biometrySetupFragment);
        // Not wrapped in DoubleCheck, so the lock feature is not cached by this subcomponent.
        this.lockFeatureProvider = BioSetupModule_ProvideLockFeatureFactory.create(biometricModule, hostComponent.authDependencySourceProvider);
        // DoubleCheck keeps the first result, so the attendant, command runner and view model are
        // each created once per subcomponent and reused on every later get.
        this.fragmentAttendantProvider = DoubleCheck.provider(BioSetupModule_ProvideFragmentAttendantFactory.create(biometricModule, fragmentInstance));
        this.commandRunnerProvider = DoubleCheck.provider(BioSetupModule_ProvideCommandRunnerFactory.create(biometricModule, fragmentAttendantProvider));
        this.viewModelProvider = DoubleCheck.provider(BioSetupModule_ProvideViewModelFactory.create(
                biometricModule,
                fragmentInstance,
                BioSetupVmFactory_Factory.create(lockFeatureProvider, BiometrySetupRouter_Factory.create(commandRunnerProvider, hostComponent.authDependencySourceProvider))
        ));
    }

    @Override
    public void inject(Object arg0) {
        // Because viewModelProvider is cached, injecting through the same subcomponent twice hands
        // out the same BiometrySetupVM instance.
        BiometrySetupFragment_MembersInjector.injectViewModel(((BiometrySetupFragment) arg0), ((BiometrySetupVM) viewModelProvider.get()));
        // checkNotNullFromComponent throws NullPointerException if the host config is null, so
        // injection fails instead of leaving the field unset.
        BiometrySetupFragment_MembersInjector.injectAuthConfig(((BiometrySetupFragment) arg0), Preconditions.checkNotNullFromComponent(hostComponent.loginSingletonComponent.getConfig()));
    }
}

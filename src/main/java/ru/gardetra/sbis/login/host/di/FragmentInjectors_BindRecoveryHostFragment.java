/*
 * Declares the RecoveryHostFragment injector subcomponent and registers it on this module. Its
 * modules add AndroidInjectionModule and RecoveryFragmentInjectors, so it can inject the recovery
 * child fragments itself, and it uses RecoveryHostScope, which leaves FragmentScope to those
 * children.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import ru.gardetra.sbis.login.screens.recovery.RecoveryHostScope;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule;

/**
 * Фабрика субкомпонента экрана восстановления пароля.
 */
@SuppressWarnings("rawtypes")
@dagger.Module(subcomponents = FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindRecoveryHostFragment {
    /**
     * Declared over the raw injector types: the implementations take the fragment as Object.
     */
    @RecoveryHostScope
    @Subcomponent(modules = {AndroidInjectionModule.class, RecoveryHostModule.class, RecoveryFragmentInjectors.class})
    public interface RecoveryHostFragmentSubcomponent extends AndroidInjector {

        // Unlike the subcomponent, this factory is typed, so create accepts only a
        // RecoveryHostFragment.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecoveryHostFragment> {
        }
    }
}

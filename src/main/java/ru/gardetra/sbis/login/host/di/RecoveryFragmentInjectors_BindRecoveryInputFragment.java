/*
 * Declares the typed injector subcomponent for InputFragment. It matches bindRecoveryInputFragment
 * in RecoveryFragmentInjectors and carries the same InputModule.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputModule;

/**
 * Фабрика субкомпонента ввода контакта для восстановления.
 */
@SuppressWarnings("rawtypes")
@dagger.Module(subcomponents = RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent.class)
public abstract class RecoveryFragmentInjectors_BindRecoveryInputFragment {
    /**
     * InputModule is installed here, so its bindings reach InputFragment and not the sibling
     * recovery screens.
     */
    @FragmentScope
    @Subcomponent(modules = InputModule.class)
    public interface InputFragmentSubcomponent extends AndroidInjector<InputFragment> {

        /**
         * create accepts only an InputFragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InputFragment> {
        }
    }
}

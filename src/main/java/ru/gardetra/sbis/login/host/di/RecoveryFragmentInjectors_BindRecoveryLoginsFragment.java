/*
 * Declares the typed injector subcomponent for LoginsFragment. It matches
 * bindRecoveryLoginsFragment in RecoveryFragmentInjectors.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment;

/**
 * Фабрика субкомпонента выбора логина для восстановления.
 */
@SuppressWarnings("rawtypes")
@dagger.Module(subcomponents = RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent.class)
public abstract class RecoveryFragmentInjectors_BindRecoveryLoginsFragment {
    /**
     * It lists no modules, so LoginsFragment gets only the bindings inherited from the enclosing
     * graph.
     */
    @FragmentScope
    @Subcomponent
    public interface LoginsFragmentSubcomponent extends AndroidInjector<LoginsFragment> {

        /**
         * Like the injector above, the factory is typed to LoginsFragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginsFragment> {
        }
    }
}

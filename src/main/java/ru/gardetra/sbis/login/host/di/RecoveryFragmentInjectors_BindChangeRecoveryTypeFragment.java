package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

/**
 * Фабрика субкомпонента выбора способа восстановления.
 */
@SuppressWarnings("rawtypes")
@dagger.Module(subcomponents = RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent.class)
public abstract class RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment {
    /**
     * Declared over the raw injector types: the implementations take the fragment as Object.
     */
    @FragmentScope
    @Subcomponent
    public interface ChangeRecoveryTypeFragmentSubcomponent extends AndroidInjector {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory {
        }
    }
}

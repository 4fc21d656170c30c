package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

/**
 * Фабрика субкомпонента ввода нового пароля.
 */
@SuppressWarnings("rawtypes")
@dagger.Module(subcomponents = RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent.class)
public abstract class RecoveryFragmentInjectors_BindRecoveryEnterFragment {
    /**
     * Declared over the raw injector types: the implementations take the fragment as Object.
     */
    @FragmentScope
    @Subcomponent
    public interface RecoveryPasswordFragmentSubcomponent extends AndroidInjector {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory {
        }
    }
}

package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

/**
 * Фабрика субкомпонента панели согласия.
 */
@SuppressWarnings("rawtypes")
@dagger.Module(subcomponents = FragmentInjectors_BindConsentFragment.ConsentFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindConsentFragment {
    /**
     * Declared over the raw injector types: the implementations take the fragment as Object.
     */
    @FragmentScope
    @Subcomponent
    public interface ConsentFragmentSubcomponent extends AndroidInjector {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory {
        }
    }
}

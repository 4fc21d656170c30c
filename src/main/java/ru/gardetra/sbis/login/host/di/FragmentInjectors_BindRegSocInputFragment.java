package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule;

/**
 * Фабрика субкомпонента экрана ввода данных из соцсети.
 */
@SuppressWarnings("rawtypes")
@dagger.Module(subcomponents = FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindRegSocInputFragment {
    /**
     * Declared over the raw injector types: the implementations take the fragment as Object.
     */
    @FragmentScope
    @Subcomponent(modules = SocInputModule.class)
    public interface SocInputFragmentSubcomponent extends AndroidInjector {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory {
        }
    }
}

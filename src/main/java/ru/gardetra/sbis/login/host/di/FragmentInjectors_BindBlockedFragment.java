package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule;

/**
 * Фабрика субкомпонента экрана блокировки.
 */
@SuppressWarnings("rawtypes")
@dagger.Module(subcomponents = FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindBlockedFragment {
    /**
     * Declared over the raw injector types: the implementations take the fragment as Object.
     */
    @FragmentScope
    @Subcomponent(modules = BlockedModule.class)
    public interface BlockedFragmentSubcomponent extends AndroidInjector {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory {
        }
    }
}

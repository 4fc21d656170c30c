package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoBindModule;

/**
 * Фабрика субкомпонента главного экрана входа.
 */
@SuppressWarnings("rawtypes")
@dagger.Module(subcomponents = FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindEntryFragment {
    /**
     * Declared over the raw injector types: the implementations take the fragment as Object.
     */
    @FragmentScope
    @Subcomponent(modules = {EntryModule.class, SsoBindModule.class})
    public interface EntryFragmentSubcomponent extends AndroidInjector {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory {
        }
    }
}

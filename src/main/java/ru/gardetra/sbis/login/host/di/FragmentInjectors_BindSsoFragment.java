package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoBindModule;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule;

/**
 * Фабрика субкомпонента панели входа через SSO.
 */
@SuppressWarnings("rawtypes")
@dagger.Module(subcomponents = FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindSsoFragment {
    /**
     * Declared over the raw injector types: the implementations take the fragment as Object.
     */
    @FragmentScope
    @Subcomponent(modules = {SsoBindModule.class, SsoModule.class})
    public interface SsoPanelFragmentSubcomponent extends AndroidInjector {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory {
        }
    }
}

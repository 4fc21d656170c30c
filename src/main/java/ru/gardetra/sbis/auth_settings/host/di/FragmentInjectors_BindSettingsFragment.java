/*
 * Declares a subcomponent for the login settings fragment that takes its bindings from
 * LoginSettingsModule and offers a factory to build it.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di.LoginSettingsModule;
import ru.gardetra.sbis.login.common.utils.FragmentScope;

/**
 * Фабрика субкомпонента экрана настроек способа входа.
 */
@dagger.Module(subcomponents = FragmentInjectors_BindSettingsFragment.LoginSettingsFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindSettingsFragment {

    /**
     * FragmentScope on the subcomponent makes bindings marked FragmentScope in its module live
     * once per subcomponent instance.
     */
    @FragmentScope
    @Subcomponent(modules = LoginSettingsModule.class)
    @SuppressWarnings("rawtypes")
    public interface LoginSettingsFragmentSubcomponent extends AndroidInjector {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory {
        }
    }
}

/*
 * Dagger module that registers a subcomponent built over CredsModule for CredsFragment. The
 * including component uses its Factory to create one injector per fragment.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule;

/**
 * Фабрика субкомпонента экрана логина и пароля.
 */
@dagger.Module(subcomponents = FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindRegTeamFragment {

    @Subcomponent(modules = CredsModule.class)
    @FragmentScope
    public interface CredsFragmentSubcomponent extends AndroidInjector {
        /**
         * Each create call returns its own subcomponent, so FragmentScope bindings are not shared
         * between fragments.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory {
        }
    }
}

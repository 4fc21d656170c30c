package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment;
import ru.gardetra.sbis.login.screens.invite.reg.di.PelreVioModule;

/**
 * Модуль фабрики субкомпонента экрана регистрации по приглашению.
 */
@dagger.Module(subcomponents = FragmentInjectors_BindPelreVioFragment.PelreVioFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindPelreVioFragment {

    /**
     * FragmentScope ties scoped bindings in PelreVioModule to one subcomponent instance rather
     * than to the host.
     */
    @Subcomponent(modules = PelreVioModule.class)
    @FragmentScope
    public interface PelreVioFragmentSubcomponent extends AndroidInjector {

        /**
         * The host calls this factory once for each PelreVioFragment that needs injecting.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory {
        }
    }
}

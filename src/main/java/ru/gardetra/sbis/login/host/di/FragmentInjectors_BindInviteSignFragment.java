/*
 * Dagger module that registers a subcomponent built over InviteSignModule and typed to
 * InviteSignFragment. The including component hands out its Factory, and each InviteSignFragment
 * is injected through a fresh subcomponent.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignModule;

/**
 * Модуль фабрики субкомпонента экрана {@link InviteSignFragment}.
 */
@dagger.Module(subcomponents = FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindInviteSignFragment {

    @Subcomponent(modules = InviteSignModule.class)
    @FragmentScope
    public interface InviteSignFragmentSubcomponent extends AndroidInjector<InviteSignFragment> {

        /**
         * The factory's create takes the InviteSignFragment instance and returns an injector bound
         * to that fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InviteSignFragment> {
        }
    }
}

/*
 * Dagger module that attaches the account-type subcomponent to the component that includes it.
 * That component receives the nested Factory, and each create call yields an injector configured
 * with AccountTypeModule for one fragment.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeModule;

/**
 * Фабрика субкомпонента экрана выбора типа аккаунта.
 */
@dagger.Module(subcomponents = FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindAccountType {

    /**
     * FragmentScope makes scoped AccountTypeModule bindings last as long as one subcomponent
     * instance.
     */
    @FragmentScope
    @Subcomponent(modules = AccountTypeModule.class)
    public interface AccountTypeFragmentSubcomponent extends AndroidInjector {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory {

        }
    }
}

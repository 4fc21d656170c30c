/*
 * Dagger module that registers the billing-screen subcomponent. The including component receives
 * its Factory, whose create call yields an injector configured with BillingModule for one
 * fragment.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule;

/**
 * Фабрика субкомпонента экрана {@link BillingFragment}.
 */
@dagger.Module(subcomponents = FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindRegBillingFragment {

    /**
     * Bindings that BillingModule scopes with FragmentScope are shared only within one
     * subcomponent instance.
     */
    @Subcomponent(modules = BillingModule.class)
    @FragmentScope
    public interface BillingFragmentSubcomponent extends AndroidInjector {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory {
        }
    }
}

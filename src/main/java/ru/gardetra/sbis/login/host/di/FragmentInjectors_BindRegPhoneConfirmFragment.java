/*
 * Declares the typed injector subcomponent for PhoneConfirmFragment and registers it on this
 * module, so a parent that installs the module can create it.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule;

/**
 * Фабрика субкомпонента экрана подтверждения телефона.
 */
@SuppressWarnings("rawtypes")
@dagger.Module(subcomponents = FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindRegPhoneConfirmFragment {
    /**
     * Scoped bindings from PhoneConfirmModule live as long as one subcomponent instance.
     */
    @FragmentScope
    @Subcomponent(modules = PhoneConfirmModule.class)
    public interface PhoneConfirmFragmentSubcomponent extends AndroidInjector<PhoneConfirmFragment> {

        /**
         * It is typed like the injector, so create accepts only a PhoneConfirmFragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhoneConfirmFragment> {
        }
    }
}

/*
 * Holds the provider graph for one PhoneConfirmFragment and injects that fragment.
 * PhoneConfirmSubcomponentFactory.create fills every field before returning the subcomponent.
 * inject then takes a controller factory from assistedFactoryProvider and sets it on the fragment
 * through its members injector.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule_ProvideCaseFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStoreFactory_Factory;

public final class PhoneConfirmSubcomponent implements FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent {
  /**
   * inject reads only this field, so it must be assigned before inject runs; otherwise the get
   * call throws a NullPointerException.
   */
  public Provider<PhoneConfirmAssistedFactory> assistedFactoryProvider;

  /**
   * This field and the three below are read by PhoneConfirmSubcomponentFactory.create while it
   * builds later providers, not by inject.
   */
  public dagger.internal.Factory<PhoneConfirmFragment> fragmentProvider;

  public PhoneConfirmStoreFactory_Factory storeFactoryProvider;

  public PhoneConfirmModule_ProvideStoreFactoryFactory provideStoreFactoryProvider;

  public PhoneConfirmModule_ProvideCaseFactory provideCaseProvider;

  @Override
  public void inject(PhoneConfirmFragment instance) {
    injectPhoneConfirmFragment(instance);
  }

  private PhoneConfirmFragment injectPhoneConfirmFragment(PhoneConfirmFragment instance) {
    PhoneConfirmFragment_MembersInjector.injectControllerFactory(instance, assistedFactoryProvider.get());
    return instance;
  }
}

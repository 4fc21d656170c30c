/*
 * Builds a PhoneConfirmSubcomponent for one fragment by chaining providers. The fragment feeds a
 * case provider, and that case provider feeds an executor along with the host component's
 * registration, auth and validation providers. The executor and the module's store provider feed a
 * store factory, which together with a router feeds the controller's assisted factory. Each create
 * call makes its own module and subcomponent.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule_ProvideCaseFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.Executor_Factory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmController_Factory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmRouter_Factory;

public final class PhoneConfirmSubcomponentFactory implements FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent.Factory {
  public final HostFragmentComponentImpl component;

  public PhoneConfirmSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
    this.component = hostFragmentComponentImpl;
  }

  @Override
  public AndroidInjector<PhoneConfirmFragment> create(PhoneConfirmFragment instance) {
    // A null fragment fails here, before any wiring happens.
    Preconditions.checkNotNull(instance);
    PhoneConfirmModule module = new PhoneConfirmModule();
    PhoneConfirmSubcomponent subcomponent = new PhoneConfirmSubcomponent();
    subcomponent.provideStoreFactoryProvider = PhoneConfirmModule_ProvideStoreFactoryFactory.create(module);
    // Must be set before provideCaseProvider, which takes it as an argument; swapping these two
    // steps would pass null into the case provider.
    subcomponent.fragmentProvider = InstanceFactory.create(instance);
    subcomponent.provideCaseProvider = PhoneConfirmModule_ProvideCaseFactory.create(module, subcomponent.fragmentProvider);
    // Kept as a local because only the store factory below uses it; it needs provideCaseProvider,
    // which is assigned just above.
    Executor_Factory executorFactory = Executor_Factory.create(component.provideRegProcedureProvider, component.provideAuthProcedureProvider, component.validationRepositoryProvider, DispatcherProvider_Factory.create(), subcomponent.provideCaseProvider);
    subcomponent.storeFactoryProvider = PhoneConfirmStoreFactory_Factory.create(component.applicationSourceProvider, subcomponent.provideStoreFactoryProvider, executorFactory);
    PhoneConfirmRouter_Factory routerFactory = PhoneConfirmRouter_Factory.create(component.provideHostRouterProvider);
    // Last step: the controller factory combines the store factory and the router, and the
    // assisted-factory provider built from it is the one inject later reads.
    subcomponent.assistedFactoryProvider = PhoneConfirmAssistedFactory_Impl.createFactoryProvider(PhoneConfirmController_Factory.create(subcomponent.storeFactoryProvider, routerFactory));
    return subcomponent;
  }
}

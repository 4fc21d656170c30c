/*
 * Builds the select-organization screen's dependency graph for one fragment. It creates one
 * SelectOrgModule and sets the providers on a SelectOrgComponentImpl, chaining them so the
 * controller's assisted factory sits on top. Data moves from the legal-type and service providers
 * into the repository, then the executor, the store factory and the controller factory, alongside
 * the router. The module and the fragment are shared by all providers of the returned component.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di;

import components.SelectOrgComponentImpl;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment;
import ru.gardetra.sbis.login.screens.reg.select_org.data.SelectOrgRepository_Factory;
import ru.gardetra.sbis.login.screens.reg.select_org.store.Executor_Factory;
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgController_Factory;
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgRouter_Factory;

public final class SelectOrgComponentFactoryImpl implements SelectOrgComponent.Factory {
  @Override
  public final SelectOrgComponent create(SelectOrgFragment fragment) {
    // A null fragment fails here with a NullPointerException, before any wiring starts.
    Preconditions.checkNotNull(fragment);
    SelectOrgModule module = new SelectOrgModule();
    // Fill the component's providers in dependency order
    SelectOrgComponentImpl component = new SelectOrgComponentImpl();
    component.storeFactoryProvider = SelectOrgModule_ProvideStoreFactoryFactory.create(module);
    // Wraps the fragment so every later get returns this same fragment instance.
    Factory fragmentFactory = InstanceFactory.create(fragment);
    component.fragmentProvider = fragmentFactory;
    component.legalTypeProvider = SelectOrgModule_ProvideLegalTypeFactory.create(module, fragmentFactory);
    component.serviceProvider = SelectOrgModule_ProvideServiceFactory.create(module);
    // The casts depend on these fields having been set to exactly these factory types on the lines
    // above.
    Executor_Factory executorFactory = Executor_Factory.create(SelectOrgRepository_Factory.create((SelectOrgModule_ProvideLegalTypeFactory) component.legalTypeProvider,
        DispatcherProvider_Factory.create(), (SelectOrgModule_ProvideServiceFactory) component.serviceProvider));
    component.controllerFactoryProvider = SelectOrgAssistedFactory_Impl.createFactoryProvider(SelectOrgController_Factory.create(SelectOrgStoreFactory_Factory.create((SelectOrgModule_ProvideStoreFactoryFactory) component.storeFactoryProvider,
        executorFactory), SelectOrgRouter_Factory.create()));
    return component;
  }
}

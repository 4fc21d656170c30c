/*
 * Builds the set-pin screen's object graph for one SetPinFragment into a SelectOrgComponentImpl,
 * filling its fields with the parent singleton and the store-factory, fragment, case and
 * controller providers. The case binding, created from the fragment, feeds two consumers. One is
 * the executor, which also uses the singleton's shared settings repository. The other is the
 * controller factory that ends up in controllerFactoryProvider.
 */
package app.lock.di;

import selectorg.SelectOrgComponentImpl;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinAssistedFactory_Impl;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinComponent;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinModule;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinModule_ProvideCaseFactory;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.lock.screens.setpin.store.Executor_Factory;
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStoreFactory_Factory;
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinController_Factory;
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinRouter_Factory;

public final class SetPinComponentFactory implements SetPinComponent.Factory {
  public final LockSingletonComponentImpl component;

  public SetPinComponentFactory(LockSingletonComponentImpl component) {
    this.component = component;
  }

  @Override
  public final SetPinComponent create(SetPinFragment fragment) {
    Preconditions.checkNotNull(fragment);
    SetPinModule setPinModule = new SetPinModule();
    SelectOrgComponentImpl setPinComponent = new SelectOrgComponentImpl();
    setPinComponent.parent = component;
    setPinComponent.storeFactoryFactory = SetPinModule_ProvideStoreFactoryFactory.create(setPinModule);
    // Wraps the given fragment so the case binding receives this same fragment on every get.
    Factory fragmentFactory = InstanceFactory.create(fragment);
    setPinComponent.fragmentFactory = fragmentFactory;
    SetPinModule_ProvideCaseFactory caseFactory = SetPinModule_ProvideCaseFactory.create(setPinModule, fragmentFactory);
    setPinComponent.caseFactory = caseFactory;
    Executor_Factory executorFactory = Executor_Factory.create(caseFactory, component.lockSettingsRepositoryImplProvider);
    // storeFactoryFactory and caseFactory are read back through casts, so changing what those
    // fields hold above would throw ClassCastException here.
    setPinComponent.controllerFactoryProvider = SetPinAssistedFactory_Impl.createFactoryProvider(SetPinController_Factory.create(SetPinStoreFactory_Factory.create((SetPinModule_ProvideStoreFactoryFactory) setPinComponent.storeFactoryFactory,
        executorFactory), SetPinRouter_Factory.create(), (SetPinModule_ProvideCaseFactory) setPinComponent.caseFactory));
    return setPinComponent;
  }
}

/*
 * Builds the main lock screen's object graph for one MainLockFragment into a LoginComponentImpl.
 * Its fields are set in an order where later factories read earlier ones. The repository,
 * external-uuid and is-limited bindings feed the executor. The executor and the store-factory
 * binding feed the main lock store factory. The controller provider stored in mainProvider
 * combines that store factory with the single-user flag, the router and biometry.
 */
package app.lock.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import login.di.LoginComponentImpl;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.lock.screens.main.MainLockFragment;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockAssistedFactory_Impl;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockComponent;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockModule;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockModule_ProvideExternalUuidFactory;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockModule_ProvideIsLimitedFactory;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.lock.screens.main.store.Executor_Factory;
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStoreFactory_Factory;
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository_Factory;
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockController_Factory;
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockRouter_Factory;

public final class MainLockComponentFactory implements MainLockComponent.Factory {
  public final LockSingletonComponentImpl component;

  public MainLockComponentFactory(LockSingletonComponentImpl component) {
    this.component = component;
  }

  @Override
  public final MainLockComponent create(MainLockFragment fragment) {
    Preconditions.checkNotNull(fragment);
    MainLockModule mainLockModule = new MainLockModule();
    LoginComponentImpl mainLockComponent = new LoginComponentImpl();
    // dependency keeps the singleton component, from which the lock service, biometry, settings
    // repository, helper-app and single-user providers below are taken.
    mainLockComponent.dependency = component;
    mainLockComponent.outerBinding = MainLockModule_ProvideStoreFactoryFactory.create(mainLockModule);
    mainLockComponent.innerBinding = MainLockRepository_Factory.create(component.provideLockServiceProvider, component.biometryControllerProvider,
        component.lockSettingsRepositoryImplProvider, DispatcherProvider_Factory.create(), component.provideIsHelperAppInstalledProvider);
    // fragmentFactory is assigned inside this call, so it is already set when the is-limited
    // binding reads it on the next statement.
    mainLockComponent.dataBinding = MainLockModule_ProvideExternalUuidFactory.create(mainLockModule, mainLockComponent.fragmentFactory = InstanceFactory.create(fragment));
    MainLockModule_ProvideIsLimitedFactory isLimitedFactory = MainLockModule_ProvideIsLimitedFactory.create(mainLockModule, mainLockComponent.fragmentFactory);
    // innerBinding and dataBinding are cast back to their concrete factory types here, so they
    // must still hold the objects assigned above or this throws ClassCastException.
    Executor_Factory executorFactory = Executor_Factory.create((MainLockRepository_Factory) mainLockComponent.innerBinding,
        (MainLockModule_ProvideExternalUuidFactory) mainLockComponent.dataBinding, component.provideIsSingleUserAppFlagProvider, isLimitedFactory);
    MainLockStoreFactory_Factory storeFactoryFactory = MainLockStoreFactory_Factory.create((MainLockModule_ProvideStoreFactoryFactory) mainLockComponent.outerBinding,
        executorFactory);
    mainLockComponent.mainProvider = MainLockAssistedFactory_Impl.createFactoryProvider(MainLockController_Factory.create(component.provideIsSingleUserAppFlagProvider, storeFactoryFactory,
        MainLockRouter_Factory.create(), component.biometryControllerProvider));
    return mainLockComponent;
  }
}

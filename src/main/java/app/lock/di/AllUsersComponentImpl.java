/*
 * Wires the all-users screen's object graph for one fragment and then injects that fragment. The
 * constructor chains provider factories built from the module, the fragment and the singleton
 * component's providers into one controller-factory provider. inject later reads that provider and
 * the singleton's two logo providers, and writes the three results into the fragment. The
 * constructor must finish before inject runs, because inject reads the fields it sets.
 */
package app.lock.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.design.logo.api.SbisLogoType;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData;
import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment;
import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment_MembersInjector;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersAssistedFactory;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersAssistedFactory_Impl;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersComponent;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersModule;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersModule_ProvideCaseFactory;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersModule_ProvideResultEmitterFactory;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStoreFactory_Executor_Factory;
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStoreFactory_Factory;
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersController_Factory;
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersRouter_Factory;
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository_Factory;

public final class AllUsersComponentImpl implements AllUsersComponent {
  /**
   * Singleton component whose providers supply the lock service, biometry, settings repository,
   * helper-app check and logo values to this graph.
   */
  public final LockSingletonComponentImpl component;

  public final Provider provideStoreFactoryProvider;

  public final MainLockRepository_Factory mainLockRepositoryFactory;

  public final dagger.internal.Factory fragmentFactory;

  public final AllUsersModule_ProvideCaseFactory provideCaseFactory;

  public final Provider<AllUsersAssistedFactory> controllerFactoryProvider;

  public AllUsersComponentImpl(LockSingletonComponentImpl component,
      AllUsersModule allUsersModule, AllUsersFragment fragmentParam) {
    this.component = component;
    // Wrapped in DoubleCheck, so the store factory is created on the first get and the same
    // instance is reused for the life of this component.
    this.provideStoreFactoryProvider = DoubleCheck.provider(AllUsersModule_ProvideStoreFactoryFactory.create(allUsersModule));
    // Not scoped, so each get builds a new repository; the services and settings repository it
    // takes come from singleton-scoped providers and are shared.
    this.mainLockRepositoryFactory = MainLockRepository_Factory.create(component.provideLockServiceProvider, component.biometryControllerProvider, component.lockSettingsRepositoryImplProvider, DispatcherProvider_Factory.create(), component.provideIsHelperAppInstalledProvider);
    // Turns the fragment given to the factory into a provider that returns that same fragment to
    // the case and result-emitter bindings.
    this.fragmentFactory = InstanceFactory.create(fragmentParam);
    this.provideCaseFactory = AllUsersModule_ProvideCaseFactory.create(allUsersModule, fragmentFactory);
    // provideCaseFactory goes both into the executor and into the store factory, so both are built
    // from one case provider; the router factory takes no inputs.
    this.controllerFactoryProvider = AllUsersAssistedFactory_Impl.createFactoryProvider(AllUsersController_Factory.create(AllUsersStoreFactory_Factory.create(provideStoreFactoryProvider, AllUsersStoreFactory_Executor_Factory.create(mainLockRepositoryFactory, provideCaseFactory, AllUsersModule_ProvideResultEmitterFactory.create(allUsersModule, fragmentFactory)), provideCaseFactory), AllUsersRouter_Factory.create()));
  }

  @Override
  public void inject(AllUsersFragment allUsersFragment) {
    injectAllUsersFragment(allUsersFragment);
  }

  private AllUsersFragment injectAllUsersFragment(AllUsersFragment instance) {
    // The logo type and logo config data come from DoubleCheck providers of the singleton, so all
    // fragments injected through one singleton component receive the same two instances.
    AllUsersFragment_MembersInjector.injectControllerFactory(instance, controllerFactoryProvider.get());
    AllUsersFragment_MembersInjector.injectLogoType(instance, (SbisLogoType) component.provideLogoConfigProvider.get());
    AllUsersFragment_MembersInjector.injectLogoConfigData(instance, (LogoConfigData) component.provideLogoConfigDataProvider.get());
    return instance;
  }
}

/*
 * Assembles the settings screen's object graph for one LockSettingsFragment into a
 * LoginComponentImpl, filling its fields step by step. The store-factory binding, an interactor
 * over the singleton's settings repository, and biometry feed the store factory. The fragment and
 * a pin repository feed the pin code feature. That feature and biometry feed the router. Store
 * factory, router and biometry finally form the controller injector provider kept in outerBinding.
 */
package app.lock.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import login.di.LoginComponentImpl;

import ru.gardetra.sbis.login.lock.screens.settings.data.PinRepository_Factory;
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsComponent;
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsControllerInjector_Impl;
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsModule;
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsModule_ProvidePinCodeFeatureFactory;
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsInteractor_Factory;
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStoreFactory_Factory;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsController_Factory;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsRouter_Factory;

public final class LockSettingsComponentFactory implements LockSettingsComponent.Factory {
  public final LockSingletonComponentImpl component;

  public LockSettingsComponentFactory(LockSingletonComponentImpl component) {
    this.component = component;
  }

  @Override
  public final LockSettingsComponent create(LockSettingsFragment fragment) {
    Preconditions.checkNotNull(fragment);
    LockSettingsModule lockSettingsModule = new LockSettingsModule();
    LoginComponentImpl settingsComponent = new LoginComponentImpl();
    // innerBinding is cast back to LockSettingsModule_ProvideStoreFactoryFactory two statements
    // later, so it must hold that type or a ClassCastException follows.
    settingsComponent.innerBinding = LockSettingsModule_ProvideStoreFactoryFactory.create(lockSettingsModule);
    LockSettingsInteractor_Factory interactorFactory = LockSettingsInteractor_Factory.create(component.lockSettingsRepositoryImplProvider);
    settingsComponent.dataBinding = LockSettingsStoreFactory_Factory.create((LockSettingsModule_ProvideStoreFactoryFactory) settingsComponent.innerBinding, interactorFactory,
        component.biometryControllerProvider);
    settingsComponent.fragmentFactory = InstanceFactory.create(fragment);
    // Scoped per created component: one pin repository is built on the first get, and this
    // provider is both stored in mainProvider and passed to the pin code feature.
    Provider pinRepositoryProvider = settingsComponent.mainProvider = DoubleCheck.provider(PinRepository_Factory.create());
    // Also scoped, and the same provider goes to the dependency field and to the router, so both
    // see one pin code feature per component.
    Provider pinCodeFeatureProvider = DoubleCheck.provider(LockSettingsModule_ProvidePinCodeFeatureFactory.create(lockSettingsModule, settingsComponent.fragmentFactory,
        pinRepositoryProvider));
    settingsComponent.dependency = pinCodeFeatureProvider;
    LockSettingsRouter_Factory routerFactory = LockSettingsRouter_Factory.create(component.biometryControllerProvider, pinCodeFeatureProvider);
    settingsComponent.outerBinding = LockSettingsControllerInjector_Impl.createFactoryProvider(LockSettingsController_Factory.create((LockSettingsStoreFactory_Factory) settingsComponent.dataBinding,
        routerFactory, component.biometryControllerProvider));
    return settingsComponent;
  }
}

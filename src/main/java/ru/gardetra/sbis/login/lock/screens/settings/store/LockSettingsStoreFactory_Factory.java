/*
 * Builds LockSettingsStoreFactory from a StoreFactory, a LockSettingsInteractor and a
 * BiometryController. Each get fetches one of each from its providers and constructs a new object.
 * LockSettingsStoreFactory keeps the three values as internal properties. Its provideExecutor and
 * create methods rely on them to build the executor and the store wrapper.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockSettingsStoreFactory_Factory implements Factory<LockSettingsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;
  // Each store factory built here receives its interactor at build time. The executor that
  // provideExecutor creates later reaches the interactor only through the factory.
  private final Provider<LockSettingsInteractor> interactorProvider;
  private final Provider<BiometryController> biometryControllerProvider;

  public LockSettingsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider, Provider<LockSettingsInteractor> interactorProvider, Provider<BiometryController> biometryControllerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.biometryControllerProvider = biometryControllerProvider;
  }

  @Override
  public LockSettingsStoreFactory get() {
    // The arguments follow the constructor order: store factory, interactor, then biometry
    // controller.
    return newInstance(storeFactoryProvider.get(), interactorProvider.get(), biometryControllerProvider.get());
  }

  public static LockSettingsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider, Provider<LockSettingsInteractor> interactorProvider, Provider<BiometryController> biometryControllerProvider) {
    return new LockSettingsStoreFactory_Factory(storeFactoryProvider, interactorProvider, biometryControllerProvider);
  }

  public static LockSettingsStoreFactory newInstance(StoreFactory storeFactory, LockSettingsInteractor interactor, BiometryController biometryController) {
    return new LockSettingsStoreFactory(storeFactory, interactor, biometryController);
  }
}

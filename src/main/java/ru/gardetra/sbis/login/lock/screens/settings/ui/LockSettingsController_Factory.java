/*
 * Builds LockSettingsController from the caller's Fragment and view factory plus three provided
 * values: LockSettingsStoreFactory, LockSettingsRouter and BiometryController.
 * LockSettingsControllerInjector_Impl calls the get method here. Each call builds a new
 * controller.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui;

import android.view.View;
import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStoreFactory;
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockSettingsController_Factory {
  // The store factory is read on every get. Each controller gets the object that the binding
  // behind this provider yields at that moment.
  private final Provider<LockSettingsStoreFactory> storeFactoryProvider;
  private final Provider<LockSettingsRouter> routerProvider;
  private final Provider<BiometryController> biometryControllerProvider;

  public LockSettingsController_Factory(Provider<LockSettingsStoreFactory> storeFactoryProvider, Provider<LockSettingsRouter> routerProvider, Provider<BiometryController> biometryControllerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.biometryControllerProvider = biometryControllerProvider;
  }

  // Any Fragment is accepted here. The view factory must build a LockSettingsView from the
  // fragment's View.
  public LockSettingsController get(Fragment fragment, Function1<? super View, ? extends LockSettingsView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get(), biometryControllerProvider.get());
  }

  public static LockSettingsController_Factory create(Provider<LockSettingsStoreFactory> storeFactoryProvider, Provider<LockSettingsRouter> routerProvider, Provider<BiometryController> biometryControllerProvider) {
    return new LockSettingsController_Factory(storeFactoryProvider, routerProvider, biometryControllerProvider);
  }

  public static LockSettingsController newInstance(Fragment fragment, Function1<? super View, ? extends LockSettingsView> viewFactory, LockSettingsStoreFactory storeFactory, LockSettingsRouter router, BiometryController biometryController) {
    // The raw cast removes the wildcard bounds so the lambda fits the constructor's Function1
    // parameter. The warning is suppressed by the class annotation.
    return new LockSettingsController(fragment, (Function1) viewFactory, storeFactory, router, biometryController);
  }
}

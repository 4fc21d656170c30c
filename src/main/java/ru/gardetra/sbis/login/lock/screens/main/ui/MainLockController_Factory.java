/*
 * Builds MainLockController objects by combining values from two sources. The caller supplies the
 * fragment and the view factory. Four providers stored at construction supply the single-user
 * flag, store factory, router and biometry controller. Because of those caller arguments, this
 * class has a two-argument get instead of implementing Dagger's Factory. Injector classes forward
 * their inject calls to that get method. Each call builds a new controller.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.lock.screens.main.MainLockFragment;
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStoreFactory;
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainLockController_Factory {
  // This flag is boxed and read from its provider on every get. Different controllers can see
  // different values only if the binding behind the provider changes.
  private final Provider<Boolean> singleUserModeProvider;
  private final Provider<MainLockStoreFactory> storeFactoryProvider;
  private final Provider<MainLockRouter> routerProvider;
  private final Provider<BiometryController> biometryControllerProvider;

  public MainLockController_Factory(Provider<Boolean> singleUserModeProvider, Provider<MainLockStoreFactory> storeFactoryProvider, Provider<MainLockRouter> routerProvider, Provider<BiometryController> biometryControllerProvider) {
    this.singleUserModeProvider = singleUserModeProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.biometryControllerProvider = biometryControllerProvider;
  }

  // The fragment and view factory are passed straight through. The other four arguments are
  // fetched from the providers in constructor order, so one call yields one fully wired
  // controller.
  public MainLockController get(MainLockFragment fragment, Function1<? super View, ? extends MainLockView> viewFactory) {
    return newInstance(fragment, viewFactory, singleUserModeProvider.get(), storeFactoryProvider.get(), routerProvider.get(), biometryControllerProvider.get());
  }

  public static MainLockController_Factory create(Provider<Boolean> singleUserModeProvider, Provider<MainLockStoreFactory> storeFactoryProvider, Provider<MainLockRouter> routerProvider, Provider<BiometryController> biometryControllerProvider) {
    return new MainLockController_Factory(singleUserModeProvider, storeFactoryProvider, routerProvider, biometryControllerProvider);
  }

  // The wildcard bounds let callers pass any lambda that accepts a supertype of View and returns a
  // subtype of MainLockView.
  public static MainLockController newInstance(MainLockFragment fragment, Function1<? super View, ? extends MainLockView> viewFactory, Boolean singleUserMode, MainLockStoreFactory storeFactory, MainLockRouter router, BiometryController biometryController) {
    // The raw Function1 cast removes those wildcard bounds so the lambda fits the constructor
    // parameter. The unchecked warning this causes is suppressed by the class annotation.
    return new MainLockController(fragment, (Function1) viewFactory, singleUserMode, storeFactory, router, biometryController);
  }
}

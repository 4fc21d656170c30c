/*
 * Builds EntryController from the caller's fragment and view factory plus four injected values:
 * the store factory, the router, AuthDependency and the PIN-code feature. get reads each Provider
 * when called and passes everything to newInstance, which can also be called directly with ready
 * values.
 */
package ru.gardetra.sbis.login.screens.mainscreen.ui;

import android.view.View;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.host.vms.AuthPinResult;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EntryController_Factory {
  // Each Provider is read once per get call. Two controllers built one after another get shared or
  // separate instances depending on the scopes bound in the graph.
  private final Provider<EntryStoreFactory> storeFactoryProvider;
  private final Provider<EntryRouter> routerProvider;
  private final Provider<AuthDependency> dependencyProvider;
  private final Provider<PinCodeFeature<AuthPinResult>> pinCodeFeatureProvider;

  public EntryController_Factory(Provider<EntryStoreFactory> storeFactoryProvider, Provider<EntryRouter> routerProvider,
      Provider<AuthDependency> dependencyProvider, Provider<PinCodeFeature<AuthPinResult>> pinCodeFeatureProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.dependencyProvider = dependencyProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
  }

  public EntryController get(EntryFragment fragment, Function1<? super View, ?> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get(), dependencyProvider.get(), pinCodeFeatureProvider.get());
  }

  public static EntryController_Factory create(Provider<EntryStoreFactory> storeFactoryProvider, Provider<EntryRouter> routerProvider,
      Provider<AuthDependency> dependencyProvider, Provider<PinCodeFeature<AuthPinResult>> pinCodeFeatureProvider) {
    return new EntryController_Factory(storeFactoryProvider, routerProvider, dependencyProvider, pinCodeFeatureProvider);
  }

  public static EntryController newInstance(EntryFragment fragment, Function1<? super View, ?> viewFactory, EntryStoreFactory storeFactory,
      EntryRouter router, AuthDependency dependency, PinCodeFeature<AuthPinResult> pinCodeFeature) {
    // The raw Function1 cast lets the wildcard-typed view factory pass to the controller
    // constructor. The argument order must match that constructor.
    return new EntryController(fragment, (Function1) viewFactory, storeFactory, router, dependency, pinCodeFeature);
  }
}

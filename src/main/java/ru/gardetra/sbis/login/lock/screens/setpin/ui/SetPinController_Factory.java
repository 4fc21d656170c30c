/*
 * Builds SetPinController from the caller's fragment and view factory plus three provided values:
 * store factory, router and SetPinCase. SetPinAssistedFactory_Impl forwards inject to the get
 * method here. Each call builds a new controller.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.ui;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment;
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStoreFactory;
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SetPinController_Factory {
  private final Provider<SetPinStoreFactory> storeFactoryProvider;
  private final Provider<SetPinRouter> routerProvider;
  // SetPinCase.initStep decides where the scenario begins. CREATE starts at Step1, and RESTORE
  // starts at CheckCurrentPinStep.
  private final Provider<SetPinCase> pinCaseProvider;

  public SetPinController_Factory(Provider<SetPinStoreFactory> storeFactoryProvider, Provider<SetPinRouter> routerProvider, Provider<SetPinCase> pinCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.pinCaseProvider = pinCaseProvider;
  }

  // The fragment and view factory are passed straight through. The providers are read once per
  // call in constructor order.
  public SetPinController get(SetPinFragment fragment, Function1<? super View, ? extends SetPinView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get(), pinCaseProvider.get());
  }

  public static SetPinController_Factory create(Provider<SetPinStoreFactory> storeFactoryProvider, Provider<SetPinRouter> routerProvider, Provider<SetPinCase> pinCaseProvider) {
    return new SetPinController_Factory(storeFactoryProvider, routerProvider, pinCaseProvider);
  }

  public static SetPinController newInstance(SetPinFragment fragment, Function1<? super View, ? extends SetPinView> viewFactory, SetPinStoreFactory storeFactory, SetPinRouter router, SetPinCase pinCase) {
    // The raw cast removes the wildcard bounds so the lambda matches the constructor's Function1
    // parameter. The resulting warning is suppressed by the class annotation.
    return new SetPinController(fragment, (Function1) viewFactory, storeFactory, router, pinCase);
  }
}

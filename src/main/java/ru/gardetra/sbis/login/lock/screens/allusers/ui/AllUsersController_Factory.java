/*
 * An assisted Dagger factory for AllUsersController. It does not implement Factory, because the
 * fragment and the view-building function are known only at call time. Those two are combined with
 * a store factory and a router taken from providers on each call.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment;
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStoreFactory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AllUsersController_Factory {
  private final Provider<AllUsersStoreFactory> storeFactoryProvider;
  private final Provider<AllUsersRouter> routerProvider;

  public AllUsersController_Factory(Provider<AllUsersStoreFactory> storeFactoryProvider, Provider<AllUsersRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // The providers are read only when a controller is requested, and each request builds a new
  // controller.
  public AllUsersController get(AllUsersFragment fragment, Function1<? super View, ? extends AllUsersView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static AllUsersController_Factory create(Provider<AllUsersStoreFactory> storeFactoryProvider, Provider<AllUsersRouter> routerProvider) {
    return new AllUsersController_Factory(storeFactoryProvider, routerProvider);
  }

  public static AllUsersController newInstance(AllUsersFragment fragment, Function1<? super View, ? extends AllUsersView> viewFactory, AllUsersStoreFactory storeFactory, AllUsersRouter router) {
    // The raw Function1 cast drops the wildcard bounds, so the function fits the constructor
    // parameter.
    return new AllUsersController(fragment, (Function1) viewFactory, storeFactory, router);
  }
}

/*
 * Builds SelectOrgController instances from two kinds of input: the fragment and view factory
 * supplied on each call, and the store factory and router drawn from providers fixed at
 * construction. It does not implement Factory, because get needs those call-time arguments.
 * SelectOrgAssistedFactory_Impl wraps it and exposes an interface method instead.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment;
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOrgController_Factory {
  public final Provider<SelectOrgStoreFactory> storeFactoryProvider;

  public final Provider<SelectOrgRouter> routerProvider;

  public SelectOrgController_Factory(Provider<SelectOrgStoreFactory> storeFactoryProvider,
      Provider<SelectOrgRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public SelectOrgController get(SelectOrgFragment fragment,
      Function1<? super View, ? extends SelectOrgView> viewFactory) {
    // Each call asks both providers again, so in the component wiring two controllers get separate
    // store factories and routers.
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static SelectOrgController_Factory create(
      Provider<SelectOrgStoreFactory> storeFactoryProvider,
      Provider<SelectOrgRouter> routerProvider) {
    return new SelectOrgController_Factory(storeFactoryProvider, routerProvider);
  }

  // Calls the constructor directly, with every dependency given explicitly.
  public static SelectOrgController newInstance(SelectOrgFragment fragment,
      Function1<? super View, ? extends SelectOrgView> viewFactory,
      SelectOrgStoreFactory storeFactory, SelectOrgRouter router) {
    return new SelectOrgController(fragment, viewFactory, storeFactory, router);
  }
}

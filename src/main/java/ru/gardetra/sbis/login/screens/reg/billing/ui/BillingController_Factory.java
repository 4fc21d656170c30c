/*
 * Creates BillingController instances. Two of their values are known only at call time: the
 * fragment, and a function turning a View into a BillingView. The other two, a BillingStoreFactory
 * and a BillingRouter, come from providers. Because get needs these runtime arguments, the class
 * does not implement Factory; BillingAssistedFactory_Impl holds one and forwards its inject call
 * here.
 */
package ru.gardetra.sbis.login.screens.reg.billing.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingController_Factory {
  // Resolved once per controller, so each controller may get its own BillingStoreFactory unless
  // the provider caches.
  public final Provider<BillingStoreFactory> storeFactoryProvider;

  public final Provider<BillingRouter> routerProvider;

  public BillingController_Factory(Provider<BillingStoreFactory> storeFactoryProvider,
      Provider<BillingRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public BillingController get(BillingFragment fragment,
      Function1<? super View, ? extends BillingView> createView) {
    // The caller's arguments come first, and both providers are queried on every call.
    return newInstance(fragment, createView, storeFactoryProvider.get(), routerProvider.get());
  }

  public static BillingController_Factory create(
      Provider<BillingStoreFactory> storeFactoryProvider, Provider<BillingRouter> routerProvider) {
    return new BillingController_Factory(storeFactoryProvider, routerProvider);
  }

  public static BillingController newInstance(BillingFragment fragment,
      Function1<? super View, ? extends BillingView> createView,
      BillingStoreFactory storeFactory, BillingRouter router) {
    // Argument order must match BillingController's constructor: fragment, view factory, store
    // factory, router.
    return new BillingController(fragment, createView, storeFactory, router);
  }
}

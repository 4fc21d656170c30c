/*
 * Pairs a fragment and a view-building function given at call time with a store factory and a
 * router pulled from providers to build a PelreVioController. create builds the factory, each get
 * call queries both providers again, and newInstance takes all four values directly.
 */
package ru.gardetra.sbis.login.screens.invite.reg.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment;
import ru.gardetra.sbis.login.screens.invite.reg.store.PelreVioStoreFactory;

/**
 * Builds PelreVioController from two caller-supplied values, the fragment and the view factory,
 * plus two injected ones. Because of the caller-supplied pair it does not implement Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelreVioController_Factory {
  public final Provider<PelreVioStoreFactory> storeFactoryProvider;

  public final Provider<PelreVioRouter> routerProvider;

  public PelreVioController_Factory(Provider<PelreVioStoreFactory> storeFactoryProvider,
      Provider<PelreVioRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public PelreVioController get(PelreVioFragment fragment,
      Function1<? super View, ? extends PelreVioView> viewFactory) {
    // Java evaluates arguments left to right, so the store factory is fetched before the router.
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static PelreVioController_Factory create(
      Provider<PelreVioStoreFactory> storeFactoryProvider,
      Provider<PelreVioRouter> routerProvider) {
    return new PelreVioController_Factory(storeFactoryProvider, routerProvider);
  }

  /**
   * The fragment parameter is named view here, yet it fills the same first constructor slot as the
   * fragment passed to get.
   */
  public static PelreVioController newInstance(PelreVioFragment view,
      Function1<? super View, ? extends PelreVioView> viewFactory, PelreVioStoreFactory storeFactory,
      PelreVioRouter router) {
    return new PelreVioController(view, viewFactory, storeFactory, router);
  }
}

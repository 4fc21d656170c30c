/*
 * Builds a TourController. The router and the store factory come from providers on each get call,
 * while the caller passes the fragment and the view factory. It does not implement Dagger's
 * Factory because get needs those two arguments.
 */
package ru.gardetra.sbis.onboarding_tour.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStoreFactory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TourController_Factory {
  private final Provider<TourRouter> routerProvider;
  private final Provider<OnboardingTourStoreFactory> storeFactoryProvider;

  public TourController_Factory(Provider<TourRouter> routerProvider,
      Provider<OnboardingTourStoreFactory> storeFactoryProvider) {
    this.routerProvider = routerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public TourController get(TourFragment fragment, Function1<? super View, ? extends TourView> viewFactory) {
    // The raw Function1 cast, with unchecked warnings suppressed, narrows the wildcard type to the
    // controller's (View) -> TourView parameter.
    return new TourController(fragment, (Function1) viewFactory, routerProvider.get(), storeFactoryProvider.get());
  }

  public static TourController_Factory create(Provider<TourRouter> routerProvider,
      Provider<OnboardingTourStoreFactory> storeFactoryProvider) {
    return new TourController_Factory(routerProvider, storeFactoryProvider);
  }
}

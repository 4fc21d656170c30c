package ru.gardetra.sbis.onboarding_tour.ui;

import app.onboarding.tour.TourRouterFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TourRouter_Factory implements Factory<TourRouter> {
  @Override
  public TourRouter get() {
    return new TourRouter();
  }

  public static TourRouter_Factory create() {
    return TourRouterFactoryHolder.factory;
  }
}

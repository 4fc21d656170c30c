/*
 * Dagger factory that builds a new TourFragmentCreator from the TourStorage provider on every
 * get(). create only stores the provider, so no storage is requested until get() runs.
 */
package ru.gardetra.sbis.onboarding_tour.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding_tour.data.storage.TourStorage;

@DaggerGenerated
public final class TourFragmentCreator_Factory implements Factory<TourFragmentCreator> {
  private final Provider<TourStorage> storageProvider;

  public TourFragmentCreator_Factory(Provider<TourStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public TourFragmentCreator get() {
    return new TourFragmentCreator(storageProvider.get());
  }

  public static TourFragmentCreator_Factory create(Provider<TourStorage> storageProvider) {
    return new TourFragmentCreator_Factory(storageProvider);
  }
}

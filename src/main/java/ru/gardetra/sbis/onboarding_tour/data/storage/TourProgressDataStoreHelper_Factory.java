/*
 * Dagger factory that builds a progress store from the context provider on each get call.
 */
package ru.gardetra.sbis.onboarding_tour.data.storage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Создаёт {@link TourProgressDataStore} из контекста компонента. */
@DaggerGenerated
public final class TourProgressDataStoreHelper_Factory implements Factory<TourProgressDataStore> {
  private final Provider<Context> contextProvider;

  public TourProgressDataStoreHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TourProgressDataStore get() {
    // Nothing is cached here: two get calls give two stores, and the context is fetched from the
    // provider each time.
    return new TourProgressDataStore(contextProvider.get());
  }

  public static TourProgressDataStoreHelper_Factory create(Provider<Context> contextProvider) {
    return new TourProgressDataStoreHelper_Factory(contextProvider);
  }
}

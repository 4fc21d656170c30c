/*
 * Exposes TourModule.provideStoreFactory as a provider: each get calls the module again, so
 * nothing is cached here, and checkNotNullFromProvides throws if the module returns null.
 */
package ru.gardetra.sbis.onboarding_tour.ui.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TourModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final TourModule module;

  public TourModule_ProvideStoreFactoryFactory(TourModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return Preconditions.checkNotNullFromProvides(module.provideStoreFactory());
  }

  public static TourModule_ProvideStoreFactoryFactory create(TourModule module) {
    return new TourModule_ProvideStoreFactoryFactory(module);
  }
}

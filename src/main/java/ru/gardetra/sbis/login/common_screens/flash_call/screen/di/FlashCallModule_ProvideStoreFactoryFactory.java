/*
 * Dagger factory that exposes FlashCallModule's provideStoreFactory as a StoreFactory binding. It
 * calls the module method again on each get.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlashCallModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final FlashCallModule module;

  public FlashCallModule_ProvideStoreFactoryFactory(FlashCallModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // checkNotNullFromProvides fails with a NullPointerException if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideStoreFactory());
  }

  public static FlashCallModule_ProvideStoreFactoryFactory create(FlashCallModule module) {
    return new FlashCallModule_ProvideStoreFactoryFactory(module);
  }
}

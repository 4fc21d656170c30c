/*
 * A Dagger factory that supplies the MVIKotlin StoreFactory for the main lock screen from
 * MainLockModule.provideStoreFactory.
 */
package ru.gardetra.sbis.login.lock.screens.main.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainLockModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final MainLockModule module;

  public MainLockModule_ProvideStoreFactoryFactory(MainLockModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return newInstance(module);
  }

  public static MainLockModule_ProvideStoreFactoryFactory create(MainLockModule module) {
    return new MainLockModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory newInstance(MainLockModule instance) {
    return instance.provideStoreFactory();
  }
}

/*
 * Exposes LockSettingsModule.provideStoreFactory as a Dagger Factory, so the settings store
 * factory can receive Provider<StoreFactory>. The module instance is fixed when this factory is
 * built.
 */
package ru.gardetra.sbis.login.lock.screens.settings.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockSettingsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final LockSettingsModule module;

  public LockSettingsModule_ProvideStoreFactoryFactory(LockSettingsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return newInstance(module);
  }

  public static LockSettingsModule_ProvideStoreFactoryFactory create(LockSettingsModule module) {
    return new LockSettingsModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory newInstance(LockSettingsModule instance) {
    // The module method is called on every get. Whether the same StoreFactory comes back is up to
    // that method, since nothing is cached here.
    return instance.provideStoreFactory();
  }
}

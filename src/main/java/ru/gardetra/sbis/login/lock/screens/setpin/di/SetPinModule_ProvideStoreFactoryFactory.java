/*
 * Exposes SetPinModule.provideStoreFactory as a Dagger Factory, so other factories can depend on
 * Provider<StoreFactory>. The module instance is fixed at construction and called again on every
 * get.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SetPinModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final SetPinModule module;

  public SetPinModule_ProvideStoreFactoryFactory(SetPinModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return newInstance(module);
  }

  public static SetPinModule_ProvideStoreFactoryFactory create(SetPinModule module) {
    return new SetPinModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory newInstance(SetPinModule instance) {
    // Nothing is cached here. Whether repeated calls return the same StoreFactory is decided by
    // the module method.
    return instance.provideStoreFactory();
  }
}

/*
 * A Dagger factory that supplies the MVIKotlin StoreFactory for the all-users screen from
 * AllUsersModule.provideStoreFactory.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AllUsersModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final AllUsersModule module;

  public AllUsersModule_ProvideStoreFactoryFactory(AllUsersModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return newInstance(module);
  }

  public static AllUsersModule_ProvideStoreFactoryFactory create(AllUsersModule module) {
    return new AllUsersModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory newInstance(AllUsersModule instance) {
    return instance.provideStoreFactory();
  }
}

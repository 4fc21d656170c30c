/*
 * Builds SetPinStoreFactory from a StoreFactory and an Executor. On each get it fetches one of
 * each from its providers and constructs a new store factory.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SetPinStoreFactory_Factory implements Factory<SetPinStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;
  // The executor is read when get runs, not when the store factory is later used. With an unscoped
  // binding, each store factory owns a separate Executor.
  private final Provider<Executor> executorProvider;

  public SetPinStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SetPinStoreFactory get() {
    // The provider order matches the constructor parameters. Swapping them would not compile,
    // because the two types differ.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static SetPinStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    return new SetPinStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static SetPinStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new SetPinStoreFactory(storeFactory, executor);
  }
}

/*
 * A Dagger factory for MainLockStoreFactory that combines an MVIKotlin StoreFactory with the main
 * lock Executor.
 */
package ru.gardetra.sbis.login.lock.screens.main.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainLockStoreFactory_Factory implements Factory<MainLockStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;
  private final Provider<Executor> executorProvider;

  public MainLockStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MainLockStoreFactory get() {
    // Both providers are read on each call. When the Executor provider is an Executor_Factory with
    // nothing caching in front of it, each MainLockStoreFactory gets a new Executor.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static MainLockStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    return new MainLockStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static MainLockStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new MainLockStoreFactory(storeFactory, executor);
  }
}

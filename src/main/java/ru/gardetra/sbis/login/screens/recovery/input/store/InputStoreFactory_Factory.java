/*
 * Builds InputStoreFactory from an MVIKotlin StoreFactory and an InputStoreFactory.Executor taken
 * from providers. create only stores the providers, and get() reads them and calls newInstance.
 * Each get() fetches an executor again, so two store factories built here share one executor only
 * if that provider is scoped.
 */
package ru.gardetra.sbis.login.screens.recovery.input.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory;

/**
 * Creates InputStoreFactory with its injected constructor arguments.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class InputStoreFactory_Factory implements Factory<InputStoreFactory> {
  public final Provider<StoreFactory> storeFactoryProvider;
  public final Provider<InputStoreFactory.Executor> executorProvider;

  public InputStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider, Provider<InputStoreFactory.Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InputStoreFactory get() {
    // The store factory is fetched first, then the executor. An exception from either provider
    // leaves get() before any store factory exists.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static InputStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider, Provider<InputStoreFactory.Executor> executorProvider) {
    return new InputStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static InputStoreFactory newInstance(StoreFactory storeFactory, InputStoreFactory.Executor executor) {
    return new InputStoreFactory(storeFactory, executor);
  }
}

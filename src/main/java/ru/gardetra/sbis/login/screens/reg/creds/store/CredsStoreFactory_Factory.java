/*
 * Builds CredsStoreFactory objects for the dependency graph: get pulls one StoreFactory and one
 * Executor from the two providers held since construction and passes them, in that order, to the
 * CredsStoreFactory constructor through newInstance. The create method only wraps the providers,
 * so nothing is resolved until get is called.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredsStoreFactory_Factory implements Factory<CredsStoreFactory> {
  public final Provider<StoreFactory> storeFactoryProvider;

  public final Provider<Executor> executorProvider;

  public CredsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CredsStoreFactory get() {
    // Each call asks both providers again, so whether two results share a StoreFactory or Executor
    // depends on how those providers are bound.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static CredsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new CredsStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static CredsStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new CredsStoreFactory(storeFactory, executor);
  }
}

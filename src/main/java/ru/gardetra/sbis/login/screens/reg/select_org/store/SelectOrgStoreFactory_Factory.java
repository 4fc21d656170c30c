/*
 * Creates a SelectOrgStoreFactory from a StoreFactory and an Executor, each pulled from its own
 * provider. In the component wiring it sits between the executor chain and the controller factory,
 * and every get produces a new SelectOrgStoreFactory.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOrgStoreFactory_Factory implements Factory<SelectOrgStoreFactory> {
  public final Provider<StoreFactory> storeFactoryProvider;

  public final Provider<Executor> executorProvider;

  public SelectOrgStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SelectOrgStoreFactory get() {
    // The StoreFactory is requested before the Executor. In the component wiring, each Executor
    // request builds a new repository and a new executor.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static SelectOrgStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new SelectOrgStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static SelectOrgStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new SelectOrgStoreFactory(storeFactory, executor);
  }
}

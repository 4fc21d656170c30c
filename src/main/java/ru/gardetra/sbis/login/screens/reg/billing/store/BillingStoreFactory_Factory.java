/*
 * Builds BillingStoreFactory from two providers: an MVIKotlin StoreFactory and the billing
 * Executor. Each get resolves both providers afresh and passes the results to the constructor
 * through newInstance. A component can also call newInstance directly with values it already
 * holds.
 */
package ru.gardetra.sbis.login.screens.reg.billing.store;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingStoreFactory_Factory implements Factory<BillingStoreFactory> {
  public final Provider<StoreFactory> storeFactoryProvider;

  // Executor is not imported, so this is the store package's own Executor class, the one
  // Executor_Factory builds.
  public final Provider<Executor> executorProvider;

  public BillingStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public BillingStoreFactory get() {
    // Both providers are queried on every get, StoreFactory first, so repeated calls may receive
    // different dependencies unless the providers cache.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static BillingStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new BillingStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static BillingStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    // No null checks: whatever the providers return goes straight to the constructor.
    return new BillingStoreFactory(storeFactory, executor);
  }
}

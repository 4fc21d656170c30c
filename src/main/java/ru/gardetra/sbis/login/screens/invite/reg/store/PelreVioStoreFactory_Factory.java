/*
 * Produces the PelreVioStoreFactory that combines an MVIKotlin StoreFactory with the registration
 * Executor from this reg.store package. create() only stores the two providers, and they stay
 * untouched until get() is called.
 */
package ru.gardetra.sbis.login.screens.invite.reg.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new PelreVioStoreFactory from a StoreFactory and an Executor requested
 * fresh from their providers. Whether they are shared depends on those bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PelreVioStoreFactory_Factory implements Factory<PelreVioStoreFactory> {
  public final Provider<StoreFactory> storeFactoryProvider;

  public final Provider<Executor> executorProvider;

  public PelreVioStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public PelreVioStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static PelreVioStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new PelreVioStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  // newInstance skips the providers entirely. Callers that already hold a StoreFactory and an
  // Executor can build the store factory without the injection graph.
  public static PelreVioStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new PelreVioStoreFactory(storeFactory, executor);
  }
}

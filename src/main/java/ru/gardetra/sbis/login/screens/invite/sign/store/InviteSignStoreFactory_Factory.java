/*
 * Builds an InviteSignStoreFactory from a StoreFactory and an Executor, each drawn from its own
 * provider when get runs; newInstance does the construction and can also be called directly with
 * ready values.
 */
package ru.gardetra.sbis.login.screens.invite.sign.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteSignStoreFactory_Factory implements Factory<InviteSignStoreFactory> {
  public final Provider<StoreFactory> storeFactoryProvider;

  public final Provider<Executor> executorProvider;

  public InviteSignStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InviteSignStoreFactory get() {
    // Arguments are evaluated left to right, so the StoreFactory is obtained before the Executor.
    // Because the Executor provider is called on each get, every store factory gets its own
    // Executor unless that binding is scoped.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static InviteSignStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new InviteSignStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static InviteSignStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new InviteSignStoreFactory(storeFactory, executor);
  }
}

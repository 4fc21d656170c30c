/*
 * Dagger factory that builds an AccountTypeStoreFactory from a StoreFactory and the account type
 * Executor. Each get resolves both providers and hands the values to newInstance, so each request
 * constructs a new AccountTypeStoreFactory.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.store;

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
public final class AccountTypeStoreFactory_Factory implements Factory<AccountTypeStoreFactory> {
  public final Provider<StoreFactory> storeFactoryProvider;

  // Executor here is the account type store's own class in this package, not
  // java.util.concurrent.Executor.
  public final Provider<Executor> executorProvider;

  public AccountTypeStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AccountTypeStoreFactory get() {
    // Providers are resolved in argument order, store factory first and then executor, matching
    // the constructor's parameters.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static AccountTypeStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new AccountTypeStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static AccountTypeStoreFactory newInstance(StoreFactory storeFactory,
      Executor executor) {
    return new AccountTypeStoreFactory(storeFactory, executor);
  }
}

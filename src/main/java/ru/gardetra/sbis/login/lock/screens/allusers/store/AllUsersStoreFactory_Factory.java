/*
 * A Dagger factory for AllUsersStoreFactory, which it builds on every get from an MVIKotlin
 * StoreFactory, an executor and an AllUsersCase.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AllUsersStoreFactory_Factory implements Factory<AllUsersStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;
  // Each get takes the executor from this provider, so every AllUsersStoreFactory gets its own
  // executor unless the provider returns a shared one.
  private final Provider<AllUsersStoreFactory.Executor> executorProvider;
  private final Provider<AllUsersCase> userCaseProvider;

  public AllUsersStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider, Provider<AllUsersStoreFactory.Executor> executorProvider, Provider<AllUsersCase> userCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
    this.userCaseProvider = userCaseProvider;
  }

  @Override
  public AllUsersStoreFactory get() {
    // The executor and the store factory get AllUsersCase from separate provider calls, so the two
    // match only if that provider returns the same value each time.
    return newInstance(storeFactoryProvider.get(), executorProvider.get(), userCaseProvider.get());
  }

  public static AllUsersStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider, Provider<AllUsersStoreFactory.Executor> executorProvider, Provider<AllUsersCase> userCaseProvider) {
    return new AllUsersStoreFactory_Factory(storeFactoryProvider, executorProvider, userCaseProvider);
  }

  public static AllUsersStoreFactory newInstance(StoreFactory storeFactory, AllUsersStoreFactory.Executor executor, AllUsersCase userCase) {
    return new AllUsersStoreFactory(storeFactory, executor, userCase);
  }
}

/*
 * Supplies LoginsStoreFactory to the Dagger graph. get takes a StoreFactory from its provider and
 * passes it to newInstance, which calls the constructor, so every get returns a new
 * LoginsStoreFactory.
 */
package ru.gardetra.sbis.login.screens.recovery.logins.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.logins.store.LoginsStoreFactory;

/**
 * Creates LoginsStoreFactory with its injected constructor arguments.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class LoginsStoreFactory_Factory implements Factory<LoginsStoreFactory> {
  public final Provider<StoreFactory> storeFactoryProvider;

  public LoginsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public LoginsStoreFactory get() {
    // This class does no caching. Whether successive store factories share one StoreFactory
    // depends on how that provider is bound.
    return newInstance(storeFactoryProvider.get());
  }

  public static LoginsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider) {
    return new LoginsStoreFactory_Factory(storeFactoryProvider);
  }

  public static LoginsStoreFactory newInstance(StoreFactory storeFactory) {
    return new LoginsStoreFactory(storeFactory);
  }
}

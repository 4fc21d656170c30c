package ru.gardetra.sbis.login.screens.mainscreen.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.app.Application;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import ru.gardetra.sbis.login.di.AuthConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryStoreFactory_Factory implements Factory<EntryStoreFactory> {
  public final Provider<StoreFactory> storeFactoryProvider;

  public final Provider<EntryStoreFactory.ExecutorImpl> executorProvider;

  public final Provider<Application> appProvider;

  public final Provider<AuthConfig> configProvider;

  public EntryStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider, Provider<EntryStoreFactory.ExecutorImpl> executorProvider, Provider<Application> appProvider, Provider<AuthConfig> configProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  @Override
  public EntryStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider.get(), appProvider.get(), configProvider.get());
  }

  public static EntryStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider, Provider<EntryStoreFactory.ExecutorImpl> executorProvider, Provider<Application> appProvider, Provider<AuthConfig> configProvider) {
    return new EntryStoreFactory_Factory(storeFactoryProvider, executorProvider, appProvider, configProvider);
  }

  public static EntryStoreFactory newInstance(StoreFactory storeFactory, EntryStoreFactory.ExecutorImpl executor, Application app, AuthConfig config) {
    return new EntryStoreFactory(storeFactory, executor, app, config);
  }
}

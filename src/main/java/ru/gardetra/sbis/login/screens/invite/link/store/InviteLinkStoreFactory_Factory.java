/*
 * Supplies InviteLinkStoreFactory instances. get() resolves a StoreFactory and the invite-link
 * Executor from its providers and passes them to the constructor through newInstance. The static
 * newInstance also lets callers that already hold both objects construct the store factory without
 * going through the providers.
 */
package ru.gardetra.sbis.login.screens.invite.link.store;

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
public final class InviteLinkStoreFactory_Factory implements Factory<InviteLinkStoreFactory> {
  public final Provider<StoreFactory> storeFactoryProvider;

  public final Provider<Executor> executorProvider;

  public InviteLinkStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InviteLinkStoreFactory get() {
    // Resolution happens per call and not at construction, so creating this factory never triggers
    // the StoreFactory or Executor bindings.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static InviteLinkStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new InviteLinkStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static InviteLinkStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new InviteLinkStoreFactory(storeFactory, executor);
  }
}

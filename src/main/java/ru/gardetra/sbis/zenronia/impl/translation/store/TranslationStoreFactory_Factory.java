/*
 * Creates TranslationStoreFactory objects that combine a caller-supplied StateKeeper with an
 * executor and a StoreFactory provider from the object graph. The StateKeeper comes from the
 * caller, so this class has a get that takes an argument instead of implementing Factory.
 * TranslationStoreFactoryFactory_Impl reaches that get through its create method.
 */
package ru.gardetra.sbis.zenronia.impl.translation.store;

import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslationStoreFactory_Factory {
  public final Provider<TranslationExecutorImpl> executorProvider;

  public final Provider<StoreFactory> storeFactoryProvider;

  public TranslationStoreFactory_Factory(Provider<TranslationExecutorImpl> executorProvider,
      Provider<StoreFactory> storeFactoryProvider) {
    this.executorProvider = executorProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public TranslationStoreFactory get(StateKeeper stateKeeper) {
    // The executor is resolved now, but the StoreFactory provider itself is passed on unresolved,
    // so no StoreFactory is obtained in this method.
    return newInstance(stateKeeper, executorProvider.get(), storeFactoryProvider);
  }

  public static TranslationStoreFactory_Factory create(
      Provider<TranslationExecutorImpl> executorProvider,
      Provider<StoreFactory> storeFactoryProvider) {
    return new TranslationStoreFactory_Factory(executorProvider, storeFactoryProvider);
  }

  public static TranslationStoreFactory newInstance(StateKeeper stateKeeper,
      TranslationExecutorImpl executor, Provider<StoreFactory> storeFactoryProvider) {
    return new TranslationStoreFactory(stateKeeper, executor, storeFactoryProvider);
  }
}

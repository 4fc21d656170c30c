/*
 * Adapts TranslationStoreFactory_Factory to the TranslationStoreFactoryFactory interface, so code
 * holding the interface can build a TranslationStoreFactory for a given StateKeeper, which is
 * passed straight through to factory.get.
 */
package ru.gardetra.sbis.zenronia.impl.translation.store;

import com.arkivanov.essenty.statekeeper.StateKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class TranslationStoreFactoryFactory_Impl implements TranslationStoreFactoryFactory {
  public final TranslationStoreFactory_Factory factory;

  public TranslationStoreFactoryFactory_Impl(TranslationStoreFactory_Factory factory) {
    this.factory = factory;
  }

  @Override
  public TranslationStoreFactory create(StateKeeper stateKeeper) {
    return factory.get(stateKeeper);
  }

  /**
   * Each call wraps one new adapter in an InstanceFactory, and every get on the returned provider
   * yields that same adapter; the method below differs only in returning javax.inject.Provider.
   */
  public static Provider<TranslationStoreFactoryFactory> createFactoryProvider(
      TranslationStoreFactory_Factory factory) {
    return InstanceFactory.create(new TranslationStoreFactoryFactory_Impl(factory));
  }

  public static javax.inject.Provider<TranslationStoreFactoryFactory> create(
      TranslationStoreFactory_Factory factory) {
    return InstanceFactory.create(new TranslationStoreFactoryFactory_Impl(factory));
  }
}

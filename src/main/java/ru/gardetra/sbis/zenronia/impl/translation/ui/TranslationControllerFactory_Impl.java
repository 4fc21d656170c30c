/*
 * Implements TranslationControllerFactory by forwarding the fragment and the store function to
 * TranslationController_Factory.get. That method adds the streaming interaction interface and the
 * Toaster from the object graph.
 */
package ru.gardetra.sbis.zenronia.impl.translation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStore;

@DaggerGenerated
public final class TranslationControllerFactory_Impl implements TranslationControllerFactory {
  public final TranslationController_Factory factory;

  public TranslationControllerFactory_Impl(TranslationController_Factory factory) {
    this.factory = factory;
  }

  @Override
  public TranslationController create(TranslationFragment fragment,
      Function0<? extends TranslationStore> lazyStore) {
    // The store function is passed on without being invoked, so no TranslationStore is created
    // here.
    return factory.get(fragment, lazyStore);
  }

  /**
   * Each call builds one adapter, and the returned provider always yields that same adapter.
   */
  public static Provider<TranslationControllerFactory> createFactoryProvider(
      TranslationController_Factory factory) {
    return InstanceFactory.create(new TranslationControllerFactory_Impl(factory));
  }

  public static javax.inject.Provider<TranslationControllerFactory> create(
      TranslationController_Factory factory) {
    return InstanceFactory.create(new TranslationControllerFactory_Impl(factory));
  }
}

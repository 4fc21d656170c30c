/*
 * Dagger factory for FlashCallStoreFactory. It keeps providers for the MVI StoreFactory and the
 * coroutine dispatchers, and on each get it resolves both and calls the constructor directly.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@DaggerGenerated
public final class FlashCallStoreFactory_Factory implements Factory<FlashCallStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;
  private final Provider<DispatcherProvider> dispatchersProvider;

  public FlashCallStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FlashCallStoreFactory get() {
    // Each call builds a new FlashCallStoreFactory. Whether instances are shared depends on what
    // the two providers return.
    return new FlashCallStoreFactory(storeFactoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Only stores the providers; resolution waits until get is called.
   */
  public static FlashCallStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new FlashCallStoreFactory_Factory(storeFactoryProvider, dispatchersProvider);
  }
}

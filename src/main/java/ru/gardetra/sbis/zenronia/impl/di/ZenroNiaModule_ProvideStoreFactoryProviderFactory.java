/*
 * Turns a LoggingStoreFactoryProvider into an MVIKotlin StoreFactory through
 * ZenroNiaModule.provideStoreFactoryProvider. Each get() resolves the logging provider from its
 * javax.inject.Provider, hands it to the module, and rejects a null StoreFactory.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.views.LoggingStoreFactoryProvider;

@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideStoreFactoryProviderFactory implements Factory<StoreFactory> {
  public final ZenroNiaModule module;

  /**
   * Resolved lazily inside get(), not at construction, so creating this factory does not create a
   * logging provider.
   */
  public final Provider<LoggingStoreFactoryProvider> loggingStoreFactoryProvider;

  public ZenroNiaModule_ProvideStoreFactoryProviderFactory(ZenroNiaModule module,
      Provider<LoggingStoreFactoryProvider> loggingStoreFactoryProvider) {
    this.module = module;
    this.loggingStoreFactoryProvider = loggingStoreFactoryProvider;
  }

  @Override
  public StoreFactory get() {
    // The provider is called once per get(), so repeated calls may see different logging providers
    // unless the supplied Provider caches.
    return provideStoreFactoryProvider(module, loggingStoreFactoryProvider.get());
  }

  public static ZenroNiaModule_ProvideStoreFactoryProviderFactory create(ZenroNiaModule module,
      Provider<LoggingStoreFactoryProvider> loggingStoreFactoryProvider) {
    return new ZenroNiaModule_ProvideStoreFactoryProviderFactory(module, loggingStoreFactoryProvider);
  }

  /**
   * The static form lets a caller that already has both values skip the factory. The null check
   * still applies.
   */
  public static StoreFactory provideStoreFactoryProvider(ZenroNiaModule instance,
      LoggingStoreFactoryProvider loggingStoreFactoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactoryProvider(loggingStoreFactoryProvider));
  }
}

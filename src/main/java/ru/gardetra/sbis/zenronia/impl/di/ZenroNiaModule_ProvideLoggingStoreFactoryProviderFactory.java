/*
 * Exposes the module's LoggingStoreFactoryProvider through Factory with the module as the only
 * input. get() delegates to the static method, which calls the module and rejects null.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.zenronia.impl.views.LoggingStoreFactoryProvider;

/**
 * ZenroNiaScope is recorded here, yet this class holds no instance; every get() goes to the module
 * again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZenroNiaModule_ProvideLoggingStoreFactoryProviderFactory implements Factory<LoggingStoreFactoryProvider> {
  public final ZenroNiaModule module;

  public ZenroNiaModule_ProvideLoggingStoreFactoryProviderFactory(ZenroNiaModule module) {
    this.module = module;
  }

  @Override
  public LoggingStoreFactoryProvider get() {
    return provideLoggingStoreFactoryProvider(module);
  }

  public static ZenroNiaModule_ProvideLoggingStoreFactoryProviderFactory create(
      ZenroNiaModule module) {
    return new ZenroNiaModule_ProvideLoggingStoreFactoryProviderFactory(module);
  }

  public static LoggingStoreFactoryProvider provideLoggingStoreFactoryProvider(
      ZenroNiaModule module) {
    // A null from the module becomes a NullPointerException here. MajorFragmentStoreFactoryFactory
    // takes this value as one of its inputs.
    return Preconditions.checkNotNullFromProvides(module.provideLoggingStoreFactoryProvider());
  }
}

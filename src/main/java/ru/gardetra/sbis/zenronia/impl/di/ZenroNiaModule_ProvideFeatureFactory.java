/*
 * Combines a DisplayManagerAdapter and a ZenroNiaDisplayInfoProviderCallback into a
 * ZenroNiaFeature by way of the module. get() reads both providers and passes the values to the
 * static provide method. That method calls the module and checks the result for null.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter;
import ru.gardetra.sbis.zenronia.impl.display.ZenroNiaDisplayInfoProviderCallback;
import ru.gardetra.sbis.zenronia.impl.feature.ZenroNiaFeature;

/**
 * The scope metadata is empty, so the feature binding is unscoped and each get() builds a new
 * ZenroNiaFeature through the module.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZenroNiaModule_ProvideFeatureFactory implements Factory<ZenroNiaFeature> {
  public final ZenroNiaModule module;

  // Whether features built in turn share one adapter depends on this provider's scope; the adapter
  // binding records ZenroNiaScope.
  public final Provider<DisplayManagerAdapter> adapterProvider;

  public final Provider<ZenroNiaDisplayInfoProviderCallback> callbackProvider;

  public ZenroNiaModule_ProvideFeatureFactory(ZenroNiaModule module,
      Provider<DisplayManagerAdapter> adapterProvider,
      Provider<ZenroNiaDisplayInfoProviderCallback> callbackProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public ZenroNiaFeature get() {
    // Java evaluates these arguments left to right, so the adapter is fetched before the callback.
    // If the adapter provider throws, the callback provider and the module are not called.
    return provideFeature(module, adapterProvider.get(), callbackProvider.get());
  }

  public static ZenroNiaModule_ProvideFeatureFactory create(ZenroNiaModule module,
      Provider<DisplayManagerAdapter> adapterProvider,
      Provider<ZenroNiaDisplayInfoProviderCallback> callbackProvider) {
    return new ZenroNiaModule_ProvideFeatureFactory(module, adapterProvider, callbackProvider);
  }

  public static ZenroNiaFeature provideFeature(ZenroNiaModule module,
      DisplayManagerAdapter adapter, ZenroNiaDisplayInfoProviderCallback callback) {
    // The module's result must not be null; a null result throws a NullPointerException, so every
    // get() returns a feature or fails.
    return Preconditions.checkNotNullFromProvides(module.provideFeature(adapter, callback));
  }
}

/*
 * Builds a MainActivityRouter from a FeatureProvider of MainActivityProvider through the module.
 * get() reads the feature provider and calls the static provide method. That method calls the
 * module and rejects null. MainActivityRouter has no import, so it resolves within this package.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZenroNiaModule_ProvideMainActivityRouterFactory implements Factory<MainActivityRouter> {
  public final ZenroNiaModule module;

  // This provider is called on every get(); no FeatureProvider is kept between calls.
  public final Provider<FeatureProvider<MainActivityProvider>> featureProvider;

  public ZenroNiaModule_ProvideMainActivityRouterFactory(ZenroNiaModule module,
      Provider<FeatureProvider<MainActivityProvider>> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public MainActivityRouter get() {
    // If the feature provider throws, the module is not called.
    return provideMainActivityRouter(module, featureProvider.get());
  }

  public static ZenroNiaModule_ProvideMainActivityRouterFactory create(ZenroNiaModule module,
      Provider<FeatureProvider<MainActivityProvider>> featureProvider) {
    return new ZenroNiaModule_ProvideMainActivityRouterFactory(module, featureProvider);
  }

  public static MainActivityRouter provideMainActivityRouter(ZenroNiaModule module,
      FeatureProvider<MainActivityProvider> provider) {
    // Unlike the login Activity class binding, a null router is not allowed:
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMainActivityRouter(provider));
  }
}

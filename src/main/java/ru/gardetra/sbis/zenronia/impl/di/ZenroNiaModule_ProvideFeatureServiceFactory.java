/*
 * Exposes the module's FeatureService through Factory. The module is the only input: get()
 * delegates to the static method, which calls the module and rejects null.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mobile.zenronia.generated.FeatureService;

/**
 * Supplies FeatureService from the module alone. It is tagged ZenroNiaScope but holds no cached
 * value itself.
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
public final class ZenroNiaModule_ProvideFeatureServiceFactory implements Factory<FeatureService> {
  public final ZenroNiaModule module;

  public ZenroNiaModule_ProvideFeatureServiceFactory(ZenroNiaModule module) {
    this.module = module;
  }

  @Override
  public FeatureService get() {
    // Each call reaches the module again, so whether callers share one FeatureService depends on
    // the module method or on a wrapper around this factory.
    return provideFeatureService(module);
  }

  public static ZenroNiaModule_ProvideFeatureServiceFactory create(ZenroNiaModule module) {
    return new ZenroNiaModule_ProvideFeatureServiceFactory(module);
  }

  public static FeatureService provideFeatureService(ZenroNiaModule module) {
    // A null FeatureService from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideFeatureService());
  }
}

/*
 * Exposes the module's ZenroNiaOnboardingTourProviderFactory through Factory. get() needs nothing
 * but the module and delegates to the static method, which calls the module and checks the result
 * for null.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.zenronia.impl.onboarding.ZenroNiaOnboardingTourProviderFactory;

/**
 * Supplies the onboarding tour provider factory from the module alone and records ZenroNiaScope.
 * This class keeps no instance.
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
public final class ZenroNiaModule_ProvideZenroNiaOnboardingTourProviderFactoryFactory implements Factory<ZenroNiaOnboardingTourProviderFactory> {
  public final ZenroNiaModule module;

  public ZenroNiaModule_ProvideZenroNiaOnboardingTourProviderFactoryFactory(
      ZenroNiaModule module) {
    this.module = module;
  }

  @Override
  public ZenroNiaOnboardingTourProviderFactory get() {
    // Each call goes to the module again, so whether callers share one tour provider factory
    // depends on the module or on whatever holds this Factory.
    return provideZenroNiaOnboardingTourProviderFactory(module);
  }

  public static ZenroNiaModule_ProvideZenroNiaOnboardingTourProviderFactoryFactory create(
      ZenroNiaModule module) {
    return new ZenroNiaModule_ProvideZenroNiaOnboardingTourProviderFactoryFactory(module);
  }

  public static ZenroNiaOnboardingTourProviderFactory provideZenroNiaOnboardingTourProviderFactory(
      ZenroNiaModule module) {
    // A null result from the module is turned into a NullPointerException here, so get() returns a
    // non-null value or throws.
    return Preconditions.checkNotNullFromProvides(module.provideZenroNiaOnboardingTourProviderFactory());
  }
}

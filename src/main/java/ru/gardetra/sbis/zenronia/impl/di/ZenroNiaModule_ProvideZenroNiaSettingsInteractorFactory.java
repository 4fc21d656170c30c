/*
 * Exposes ZenroNiaModule.provideZenroNiaSettingsInteractor() as a Factory. Each get() makes one
 * module call and null-checks the result.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

/**
 * Supplies ZenroNiaSettingsInteractor from the module alone. Both the permissions service factory
 * and the system actions adapter factory take it as an input.
 */
@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideZenroNiaSettingsInteractorFactory implements Factory<ZenroNiaSettingsInteractor> {
  /**
   * Fixed at construction and used by every get().
   */
  public final ZenroNiaModule module;

  public ZenroNiaModule_ProvideZenroNiaSettingsInteractorFactory(ZenroNiaModule module) {
    this.module = module;
  }

  @Override
  public ZenroNiaSettingsInteractor get() {
    // Nothing is cached, so two get() calls yield whatever two separate module calls return.
    // Sharing one interactor requires a caching Provider around this factory.
    return provideZenroNiaSettingsInteractor(module);
  }

  public static ZenroNiaModule_ProvideZenroNiaSettingsInteractorFactory create(
      ZenroNiaModule module) {
    return new ZenroNiaModule_ProvideZenroNiaSettingsInteractorFactory(module);
  }

  /**
   * A null from the module surfaces as a NullPointerException here rather than inside the services
   * that depend on the interactor.
   */
  public static ZenroNiaSettingsInteractor provideZenroNiaSettingsInteractor(
      ZenroNiaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideZenroNiaSettingsInteractor());
  }
}

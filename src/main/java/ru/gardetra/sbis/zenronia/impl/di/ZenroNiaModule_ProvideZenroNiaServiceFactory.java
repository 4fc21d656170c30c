/*
 * Exposes ZenroNiaModule.provideZenroNiaService() as a Factory. Each get() calls the module again
 * and rejects a null service.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;

/**
 * Supplies ZenroNiaService from the module alone. The user interaction factory consumes it
 * through its own provider.
 */
@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideZenroNiaServiceFactory implements Factory<ZenroNiaService> {
  /**
   * The only state, set once. Every get() asks this module instance.
   */
  public final ZenroNiaModule module;

  public ZenroNiaModule_ProvideZenroNiaServiceFactory(ZenroNiaModule module) {
    this.module = module;
  }

  @Override
  public ZenroNiaService get() {
    return provideZenroNiaService(module);
  }

  /**
   * Equivalent to the constructor.
   */
  public static ZenroNiaModule_ProvideZenroNiaServiceFactory create(ZenroNiaModule module) {
    return new ZenroNiaModule_ProvideZenroNiaServiceFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException on a null service, so consumers never
   * receive null.
   */
  public static ZenroNiaService provideZenroNiaService(ZenroNiaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideZenroNiaService());
  }
}

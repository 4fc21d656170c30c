/*
 * Exposes ZenroNiaModule.provideToaster() as a Factory. get() calls the module each time and
 * throws on a null result.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.Toaster;

/**
 * Supplies Toaster from the module alone, with ZenroNiaScope recorded as metadata.
 */
@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideToasterFactory implements Factory<Toaster> {
  /**
   * Fixed at construction and used by every get(). The factory keeps no other state.
   */
  public final ZenroNiaModule module;

  public ZenroNiaModule_ProvideToasterFactory(ZenroNiaModule module) {
    this.module = module;
  }

  @Override
  public Toaster get() {
    return provideToaster(module);
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static ZenroNiaModule_ProvideToasterFactory create(ZenroNiaModule module) {
    return new ZenroNiaModule_ProvideToasterFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so callers
   * never receive a null Toaster.
   */
  public static Toaster provideToaster(ZenroNiaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToaster());
  }
}

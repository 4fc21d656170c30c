/*
 * Dagger factory that builds a ZenroNiaDisplayInfoProviderCallback from a DisplayManagerAdapter
 * through ZenroNiaModule. get fetches the adapter from adapterProvider and passes it, with the
 * module, to the static provide method. That method calls the module and turns a null result into
 * an exception. The factory keeps no instance, so each get produces a new module call.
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

@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideDisplayInfoProviderCallbackFactory implements Factory<ZenroNiaDisplayInfoProviderCallback> {
  public final ZenroNiaModule module;

  public final Provider<DisplayManagerAdapter> adapterProvider;

  public ZenroNiaModule_ProvideDisplayInfoProviderCallbackFactory(ZenroNiaModule module,
      Provider<DisplayManagerAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ZenroNiaDisplayInfoProviderCallback get() {
    // adapterProvider is consulted on each get, so the adapter is resolved at request time rather
    // than when the factory is built.
    return provideDisplayInfoProviderCallback(module, adapterProvider.get());
  }

  public static ZenroNiaModule_ProvideDisplayInfoProviderCallbackFactory create(
      ZenroNiaModule module, Provider<DisplayManagerAdapter> adapterProvider) {
    return new ZenroNiaModule_ProvideDisplayInfoProviderCallbackFactory(module, adapterProvider);
  }

  public static ZenroNiaDisplayInfoProviderCallback provideDisplayInfoProviderCallback(
      ZenroNiaModule instance, DisplayManagerAdapter adapter) {
    // A null callback from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayInfoProviderCallback(adapter));
  }
}

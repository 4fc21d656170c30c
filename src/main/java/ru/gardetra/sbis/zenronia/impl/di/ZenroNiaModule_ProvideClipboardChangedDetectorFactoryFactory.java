/*
 * Dagger factory that supplies a ClipboardChangedDetectorFactory built by ZenroNiaModule from a
 * ClipboardStateManager. get draws the manager from managerProvider and passes it, with the
 * module, to the static provide method. That method invokes the module and rejects null. The
 * factory holds no cached result, so each get reaches the module again.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.input.ClipboardChangedDetectorFactory;
import ru.gardetra.sbis.zenronia.impl.input.clipboard.ClipboardStateManager;

@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideClipboardChangedDetectorFactoryFactory implements Factory<ClipboardChangedDetectorFactory> {
  public final ZenroNiaModule module;

  public final Provider<ClipboardStateManager> managerProvider;

  public ZenroNiaModule_ProvideClipboardChangedDetectorFactoryFactory(ZenroNiaModule module,
      Provider<ClipboardStateManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ClipboardChangedDetectorFactory get() {
    // managerProvider.get() is called on every request, so whether the same manager comes back
    // each time is up to that provider.
    return provideClipboardChangedDetectorFactory(module, managerProvider.get());
  }

  public static ZenroNiaModule_ProvideClipboardChangedDetectorFactoryFactory create(
      ZenroNiaModule module, Provider<ClipboardStateManager> managerProvider) {
    return new ZenroNiaModule_ProvideClipboardChangedDetectorFactoryFactory(module, managerProvider);
  }

  public static ClipboardChangedDetectorFactory provideClipboardChangedDetectorFactory(
      ZenroNiaModule instance, ClipboardStateManager manager) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardChangedDetectorFactory(manager));
  }
}

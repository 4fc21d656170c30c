/*
 * Dagger factory that supplies a ClipboardStateManager straight from ZenroNiaModule, with no
 * inputs. get forwards to the static method, which calls the module and throws on a null result.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.zenronia.impl.input.clipboard.ClipboardStateManager;

@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideClipboardStateManagerFactory implements Factory<ClipboardStateManager> {
  public final ZenroNiaModule module;

  public ZenroNiaModule_ProvideClipboardStateManagerFactory(ZenroNiaModule module) {
    this.module = module;
  }

  @Override
  public ClipboardStateManager get() {
    return provideClipboardStateManager(module);
  }

  public static ZenroNiaModule_ProvideClipboardStateManagerFactory create(ZenroNiaModule module) {
    return new ZenroNiaModule_ProvideClipboardStateManagerFactory(module);
  }

  public static ClipboardStateManager provideClipboardStateManager(ZenroNiaModule instance) {
    // Nothing is stored, so repeated get calls invoke the module each time; a null return raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardStateManager());
  }
}

/*
 * Dagger factory that returns a ClipboardWriterFacade made by ZenroNiaModule, which takes no
 * dependencies. get calls the static method, and that method asks the module and rejects null.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardWriterFacade;

@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideClipboardWriterFacadeFactory implements Factory<ClipboardWriterFacade> {
  public final ZenroNiaModule module;

  public ZenroNiaModule_ProvideClipboardWriterFacadeFactory(ZenroNiaModule module) {
    this.module = module;
  }

  @Override
  public ClipboardWriterFacade get() {
    return provideClipboardWriterFacade(module);
  }

  public static ZenroNiaModule_ProvideClipboardWriterFacadeFactory create(ZenroNiaModule module) {
    return new ZenroNiaModule_ProvideClipboardWriterFacadeFactory(module);
  }

  public static ClipboardWriterFacade provideClipboardWriterFacade(ZenroNiaModule instance) {
    // The module method runs on every request, and if it returns null, checkNotNullFromProvides
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardWriterFacade());
  }
}

/*
 * Dagger factory that obtains a ClipboardReaderFacade from ZenroNiaModule, which needs no other
 * dependency. get delegates to the static method, and that method calls the module and throws if
 * the module returns null.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardReaderFacade;

@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideClipboardReaderFacadeFactory implements Factory<ClipboardReaderFacade> {
  public final ZenroNiaModule module;

  public ZenroNiaModule_ProvideClipboardReaderFacadeFactory(ZenroNiaModule module) {
    this.module = module;
  }

  @Override
  public ClipboardReaderFacade get() {
    return provideClipboardReaderFacade(module);
  }

  public static ZenroNiaModule_ProvideClipboardReaderFacadeFactory create(ZenroNiaModule module) {
    return new ZenroNiaModule_ProvideClipboardReaderFacadeFactory(module);
  }

  public static ClipboardReaderFacade provideClipboardReaderFacade(ZenroNiaModule instance) {
    // Each call runs the module method again, and a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardReaderFacade());
  }
}

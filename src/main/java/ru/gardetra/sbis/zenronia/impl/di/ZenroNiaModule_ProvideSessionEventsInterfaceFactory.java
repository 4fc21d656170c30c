/*
 * Exposes ZenroNiaModule.provideSessionEventsInterface() as a Factory: each get() calls the module
 * method again and rejects a null result.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mobile.zenronia.generated.SessionEventsInterface;

/**
 * Supplies SessionEventsInterface from the module alone. ZenroNiaScope is recorded only as
 * metadata.
 */
@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideSessionEventsInterfaceFactory implements Factory<SessionEventsInterface> {
  /**
   * The only state this factory holds, and it is fixed at construction. Every get() goes through
   * this same module instance.
   */
  public final ZenroNiaModule module;

  public ZenroNiaModule_ProvideSessionEventsInterfaceFactory(ZenroNiaModule module) {
    this.module = module;
  }

  @Override
  public SessionEventsInterface get() {
    return provideSessionEventsInterface(module);
  }

  /**
   * Equivalent to the constructor. The static provide method below serves callers that already
   * hold a module and need no factory object.
   */
  public static ZenroNiaModule_ProvideSessionEventsInterfaceFactory create(ZenroNiaModule module) {
    return new ZenroNiaModule_ProvideSessionEventsInterfaceFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
   * never returns null.
   */
  public static SessionEventsInterface provideSessionEventsInterface(ZenroNiaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionEventsInterface());
  }
}

/*
 * Exposes the module's InitiatorRemoteControlFacade through Factory. Only the module is needed:
 * get() calls the static method, which asks the module and checks the result for null.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorRemoteControlFacade;

/**
 * Supplies InitiatorRemoteControlFacade with no input but the module. The scope is recorded as
 * ZenroNiaScope, while this class calls the module on every get().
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
public final class ZenroNiaModule_ProvideInitiatorRemoteControlFacadeFactory implements Factory<InitiatorRemoteControlFacade> {
  public final ZenroNiaModule module;

  public ZenroNiaModule_ProvideInitiatorRemoteControlFacadeFactory(ZenroNiaModule module) {
    this.module = module;
  }

  @Override
  public InitiatorRemoteControlFacade get() {
    // No instance is stored between calls, so every get() reaches the module again.
    return provideInitiatorRemoteControlFacade(module);
  }

  public static ZenroNiaModule_ProvideInitiatorRemoteControlFacadeFactory create(
      ZenroNiaModule module) {
    return new ZenroNiaModule_ProvideInitiatorRemoteControlFacadeFactory(module);
  }

  public static InitiatorRemoteControlFacade provideInitiatorRemoteControlFacade(
      ZenroNiaModule module) {
    // When the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideInitiatorRemoteControlFacade());
  }
}

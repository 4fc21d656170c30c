/*
 * Exposes the module's EmulationInputFacade through Factory with no other inputs. get() goes
 * straight to the static method, which calls the module and checks the result for null.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mobile.remotecontrol.generated.EmulationInputFacade;

/**
 * ZenroNiaScope is only recorded here; this class keeps no instance and asks the module again on
 * every get().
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
public final class ZenroNiaModule_ProvideEmulationInputFacadeFactory implements Factory<EmulationInputFacade> {
  public final ZenroNiaModule module;

  public ZenroNiaModule_ProvideEmulationInputFacadeFactory(ZenroNiaModule module) {
    this.module = module;
  }

  @Override
  public EmulationInputFacade get() {
    return provideEmulationInputFacade(module);
  }

  public static ZenroNiaModule_ProvideEmulationInputFacadeFactory create(ZenroNiaModule module) {
    return new ZenroNiaModule_ProvideEmulationInputFacadeFactory(module);
  }

  public static EmulationInputFacade provideEmulationInputFacade(ZenroNiaModule module) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideEmulationInputFacade());
  }
}

/*
 * A Dagger factory that supplies a CoroutineScope by calling LockModule.provideAppMainScope.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockModule_ProvideAppMainScopeFactory implements Factory<CoroutineScope> {
  private final LockModule module;

  public LockModule_ProvideAppMainScopeFactory(LockModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return newInstance(module);
  }

  public static LockModule_ProvideAppMainScopeFactory create(LockModule module) {
    return new LockModule_ProvideAppMainScopeFactory(module);
  }

  public static CoroutineScope newInstance(LockModule instance) {
    return instance.provideAppMainScope();
  }
}

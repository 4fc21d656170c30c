/*
 * A Dagger factory that supplies the single-user-app flag from
 * LockModule.provideIsSingleUserAppFlag.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockModule_ProvideIsSingleUserAppFlagFactory implements Factory<Boolean> {
  private final LockModule module;

  public LockModule_ProvideIsSingleUserAppFlagFactory(LockModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return newInstance(module);
  }

  public static LockModule_ProvideIsSingleUserAppFlagFactory create(LockModule module) {
    return new LockModule_ProvideIsSingleUserAppFlagFactory(module);
  }

  // The module's flag is returned boxed as Boolean, the type that Factory of Boolean requires.
  public static Boolean newInstance(LockModule instance) {
    return instance.provideIsSingleUserAppFlag();
  }
}

/*
 * A Dagger factory that supplies the SbisLogoType from LockModule.provideLogoConfig.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.gardetra.sbis.design.logo.api.SbisLogoType;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockModule_ProvideLogoConfigFactory implements Factory<SbisLogoType> {
  private final LockModule module;

  public LockModule_ProvideLogoConfigFactory(LockModule module) {
    this.module = module;
  }

  @Override
  public SbisLogoType get() {
    return newInstance(module);
  }

  public static LockModule_ProvideLogoConfigFactory create(LockModule module) {
    return new LockModule_ProvideLogoConfigFactory(module);
  }

  public static SbisLogoType newInstance(LockModule instance) {
    return instance.provideLogoConfig();
  }
}

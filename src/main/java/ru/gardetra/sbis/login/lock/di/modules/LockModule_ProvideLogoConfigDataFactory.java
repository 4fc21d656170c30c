/*
 * Hands out the LogoConfigData that LockModule builds and has no dependencies of its own. The
 * PerApp scope is only recorded as metadata: this class keeps no cached instance, so each get
 * calls the module again.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.login.common.utils.web.LogoConfigData;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class LockModule_ProvideLogoConfigDataFactory implements Factory<LogoConfigData> {
  public final LockModule module;

  public LockModule_ProvideLogoConfigDataFactory(LockModule module) {
    this.module = module;
  }

  @Override
  public LogoConfigData get() {
    return provideLogoConfigData(module);
  }

  public static LockModule_ProvideLogoConfigDataFactory create(LockModule module) {
    return new LockModule_ProvideLogoConfigDataFactory(module);
  }

  public static LogoConfigData provideLogoConfigData(LockModule instance) {
    // A null from the module becomes an immediate NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoConfigData());
  }
}

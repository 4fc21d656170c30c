/*
 * Supplies the Boolean qualified by IsHelperAppInstalled by passing the Application from its
 * provider to LockModule. No scope is recorded, so each get fetches the Application again and
 * reruns the module method instead of reusing an earlier answer.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.IsHelperAppInstalled")
@ScopeMetadata
public final class LockModule_ProvideIsHelperAppInstalledFactory implements Factory<Boolean> {
  public final LockModule module;

  public final Provider<Application> applicationProvider;

  public LockModule_ProvideIsHelperAppInstalledFactory(LockModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Boolean get() {
    return provideIsHelperAppInstalled(module, applicationProvider.get());
  }

  public static LockModule_ProvideIsHelperAppInstalledFactory create(LockModule module,
      Provider<Application> applicationProvider) {
    return new LockModule_ProvideIsHelperAppInstalledFactory(module, applicationProvider);
  }

  /**
   * get boxes this primitive result, and the static form lets callers reach the module method
   * without a factory instance.
   */
  public static boolean provideIsHelperAppInstalled(LockModule instance, Application application) {
    return instance.provideIsHelperAppInstalled(application);
  }
}

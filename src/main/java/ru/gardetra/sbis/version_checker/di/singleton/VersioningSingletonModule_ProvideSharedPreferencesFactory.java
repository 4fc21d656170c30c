/*
 * Supplies SharedPreferences from the module, using the Application taken from applicationProvider
 * on each get. provideSharedPreferences rejects a null result.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersioningSingletonModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final VersioningSingletonModule module;

  public final Provider<Application> applicationProvider;

  public VersioningSingletonModule_ProvideSharedPreferencesFactory(VersioningSingletonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The component factory keeps this factory unwrapped and passes it to DebugStateHolder_Factory
   * and VersioningLocalCache_Factory, so each get calls the module again. Whether that returns the
   * same preferences object is up to the module.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static VersioningSingletonModule_ProvideSharedPreferencesFactory create(
      VersioningSingletonModule module, Provider<Application> applicationProvider) {
    return new VersioningSingletonModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static SharedPreferences provideSharedPreferences(VersioningSingletonModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}

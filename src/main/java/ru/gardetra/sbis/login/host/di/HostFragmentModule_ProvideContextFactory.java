/*
 * Dagger factory that exposes a Context derived from the Application. get() pulls the Application
 * from its provider, and provideContext hands it to HostFragmentModule.provideContext, throwing if
 * the result is null.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * HostScope is recorded only as metadata; this class keeps no Context between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideContextFactory implements Factory<Context> {
  public final HostFragmentModule module;

  public final Provider<Application> applicationProvider;

  public HostFragmentModule_ProvideContextFactory(HostFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static HostFragmentModule_ProvideContextFactory create(HostFragmentModule module,
      Provider<Application> applicationProvider) {
    return new HostFragmentModule_ProvideContextFactory(module, applicationProvider);
  }

  // Can be called without a factory instance when an Application is already at hand.
  public static Context provideContext(HostFragmentModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}

/*
 * Supplies the Android Resources object derived from the Application through
 * HostFragmentModule.provideResources. The constructor or create() stores the module and the
 * Application provider. get() resolves the Application on each call, and the static helper checks
 * that the module did not return null. The scope annotation carries no scope name, and the factory
 * itself caches nothing.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideResourcesFactory implements Factory<Resources> {
  public final HostFragmentModule module;

  public final Provider<Application> applicationProvider;

  public HostFragmentModule_ProvideResourcesFactory(HostFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application provider is consulted on every call, so this factory adds no caching of its
    // own.
    return provideResources(module, applicationProvider.get());
  }

  public static HostFragmentModule_ProvideResourcesFactory create(HostFragmentModule module,
      Provider<Application> applicationProvider) {
    return new HostFragmentModule_ProvideResourcesFactory(module, applicationProvider);
  }

  public static Resources provideResources(HostFragmentModule instance, Application application) {
    // A null Resources from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}

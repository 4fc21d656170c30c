/*
 * Produces a ResourceProvider from the Application by delegating to
 * HostFragmentModule.provideResourceProvider. get() resolves the Application provider on each
 * call, and the static helper performs the module call plus a null check. The scope annotation has
 * no scope name, and this factory keeps no instance, so every get() yields whatever the module
 * method returns at that moment.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  public final HostFragmentModule module;

  public final Provider<Application> applicationProvider;

  public HostFragmentModule_ProvideResourceProviderFactory(HostFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourceProvider get() {
    // The Application is fetched anew on each call rather than captured at construction.
    return provideResourceProvider(module, applicationProvider.get());
  }

  public static HostFragmentModule_ProvideResourceProviderFactory create(HostFragmentModule module,
      Provider<Application> applicationProvider) {
    return new HostFragmentModule_ProvideResourceProviderFactory(module, applicationProvider);
  }

  public static ResourceProvider provideResourceProvider(HostFragmentModule instance,
      Application application) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(application));
  }
}

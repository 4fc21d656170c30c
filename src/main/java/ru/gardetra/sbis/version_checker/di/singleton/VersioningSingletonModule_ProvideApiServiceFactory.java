/*
 * Supplies the ApiService for the versioning component. get resolves the VersioningDependency from
 * its provider and passes it, with the module, to provideApiService, which calls the module and
 * rejects a null result. The factory itself keeps nothing: the component factory wraps it in
 * DoubleCheck, so one ApiService is built per component.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.version_checker.contract.VersioningDependency;

@ScopeMetadata("ru.gardetra.sbis.version_checker.di.VersioningSingletonScope")
@QualifierMetadata
@DaggerGenerated
public final class VersioningSingletonModule_ProvideApiServiceFactory implements Factory<ApiService> {
  public final VersioningSingletonModule module;

  public final Provider<VersioningDependency> versioningDependencyProvider;

  public VersioningSingletonModule_ProvideApiServiceFactory(VersioningSingletonModule module,
      Provider<VersioningDependency> versioningDependencyProvider) {
    this.module = module;
    this.versioningDependencyProvider = versioningDependencyProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, versioningDependencyProvider.get());
  }

  /**
   * Does the same as the public constructor. The component factory passes its shared module and
   * the dependency InstanceFactory here.
   */
  public static VersioningSingletonModule_ProvideApiServiceFactory create(
      VersioningSingletonModule module,
      Provider<VersioningDependency> versioningDependencyProvider) {
    return new VersioningSingletonModule_ProvideApiServiceFactory(module, versioningDependencyProvider);
  }

  /**
   * Throws NullPointerException when the module returns null for the given dependency.
   */
  public static ApiService provideApiService(VersioningSingletonModule instance,
      VersioningDependency versioningDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(versioningDependency));
  }
}

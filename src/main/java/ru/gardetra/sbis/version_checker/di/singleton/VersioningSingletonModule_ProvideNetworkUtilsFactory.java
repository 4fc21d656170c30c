/*
 * Supplies NetworkUtils for the versioning component. get resolves the VersioningDependency from
 * its provider and hands it, with the module, to provideNetworkUtils, which calls the module and
 * rejects null. The factory keeps no instance; the component factory wraps it in DoubleCheck, so
 * one NetworkUtils is built per component.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.version_checker.contract.VersioningDependency;

@ScopeMetadata("ru.gardetra.sbis.version_checker.di.VersioningSingletonScope")
@QualifierMetadata
@DaggerGenerated
public final class VersioningSingletonModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  public final VersioningSingletonModule module;

  public final Provider<VersioningDependency> versioningDependencyProvider;

  public VersioningSingletonModule_ProvideNetworkUtilsFactory(VersioningSingletonModule module,
      Provider<VersioningDependency> versioningDependencyProvider) {
    this.module = module;
    this.versioningDependencyProvider = versioningDependencyProvider;
  }

  /**
   * Each call fetches the dependency first and then asks the module. Only the DoubleCheck wrapper
   * in the component limits this to one call.
   */
  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(module, versioningDependencyProvider.get());
  }

  /**
   * Does the same as the public constructor. The component factory passes its shared module and
   * dependency InstanceFactory.
   */
  public static VersioningSingletonModule_ProvideNetworkUtilsFactory create(
      VersioningSingletonModule module,
      Provider<VersioningDependency> versioningDependencyProvider) {
    return new VersioningSingletonModule_ProvideNetworkUtilsFactory(module, versioningDependencyProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for the dependency.
   */
  public static NetworkUtils provideNetworkUtils(VersioningSingletonModule instance,
      VersioningDependency versioningDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils(versioningDependency));
  }
}

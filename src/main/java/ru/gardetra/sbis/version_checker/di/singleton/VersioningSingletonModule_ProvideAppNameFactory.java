/*
 * Supplies the String qualified as AppName. get takes the VersioningDependency from its provider
 * and asks the module for the name through provideAppName, which rejects a null result.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.version_checker.contract.VersioningDependency;

@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.version_checker.di.AppName")
@DaggerGenerated
public final class VersioningSingletonModule_ProvideAppNameFactory implements Factory<String> {
  public final VersioningSingletonModule module;

  public final Provider<VersioningDependency> versioningDependencyProvider;

  public VersioningSingletonModule_ProvideAppNameFactory(VersioningSingletonModule module,
      Provider<VersioningDependency> versioningDependencyProvider) {
    this.module = module;
    this.versioningDependencyProvider = versioningDependencyProvider;
  }

  /**
   * Nothing is cached here, and the component factory stores this factory without DoubleCheck.
   * Every get therefore resolves the dependency and calls the module again.
   */
  @Override
  public String get() {
    return provideAppName(module, versioningDependencyProvider.get());
  }

  /**
   * Receives the component's shared module and the InstanceFactory holding the
   * VersioningDependency.
   */
  public static VersioningSingletonModule_ProvideAppNameFactory create(
      VersioningSingletonModule module,
      Provider<VersioningDependency> versioningDependencyProvider) {
    return new VersioningSingletonModule_ProvideAppNameFactory(module, versioningDependencyProvider);
  }

  /**
   * A null name from the module throws NullPointerException instead of being injected.
   */
  public static String provideAppName(VersioningSingletonModule instance,
      VersioningDependency versioningDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppName(versioningDependency));
  }
}

/*
 * Produces a SettingsScreenExitDependency by giving
 * ZenroNiaModule.provideSettingsScreenExitDependency a FeatureProvider of LoginInterface.Provider.
 * On each get() the feature provider is first pulled from its javax.inject.Provider. It is then
 * passed to the module, and the result is checked for null.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenExitDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * The scope is recorded only as metadata. get() itself caches nothing.
 */
@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideSettingsScreenExitDependencyFactory implements Factory<SettingsScreenExitDependency> {
  public final ZenroNiaModule module;

  /**
   * Kept as a Provider and resolved inside get(), so the login feature provider is not looked up
   * when this factory is built.
   */
  public final Provider<FeatureProvider<LoginInterface.Provider>> featureProvider;

  public ZenroNiaModule_ProvideSettingsScreenExitDependencyFactory(ZenroNiaModule module,
      Provider<FeatureProvider<LoginInterface.Provider>> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public SettingsScreenExitDependency get() {
    // Resolution happens on every call, so if featureProvider returns different instances,
    // successive dependencies are built from different login providers.
    return provideSettingsScreenExitDependency(module, featureProvider.get());
  }

  public static ZenroNiaModule_ProvideSettingsScreenExitDependencyFactory create(
      ZenroNiaModule module,
      Provider<FeatureProvider<LoginInterface.Provider>> featureProvider) {
    return new ZenroNiaModule_ProvideSettingsScreenExitDependencyFactory(module, featureProvider);
  }

  public static SettingsScreenExitDependency provideSettingsScreenExitDependency(
      ZenroNiaModule instance, FeatureProvider<LoginInterface.Provider> featureProvider) {
    // A null from the module becomes a NullPointerException here rather than a null dependency
    // downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsScreenExitDependency(featureProvider));
  }
}

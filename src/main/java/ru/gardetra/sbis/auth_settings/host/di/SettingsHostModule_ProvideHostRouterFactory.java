/*
 * Supplies the host-scoped SettingsHostRouter, which the module builds from four inputs: a command
 * runner for the host fragment, the fragment itself, an auth type number and the shared
 * AuthCommonDependency. Each input comes from its own Provider and is resolved only when get is
 * called; the binding carries a javax.inject.Named qualifier.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment;
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideHostRouterFactory implements Factory<SettingsHostRouter> {
  public final SettingsHostModule module;

  public final Provider<FragmentCommandRunner<SettingsHostFragment>> runnerProvider;

  public final Provider<SettingsHostFragment> fragmentProvider;

  // Supplies a boxed Integer whose value is unboxed to int when passed to provideHostRouter; a
  // null from it would throw a NullPointerException at that point.
  public final Provider<Integer> authTypeProvider;

  public final Provider<AuthCommonDependency> dependencyProvider;

  public SettingsHostModule_ProvideHostRouterFactory(SettingsHostModule module,
      Provider<FragmentCommandRunner<SettingsHostFragment>> runnerProvider,
      Provider<SettingsHostFragment> fragmentProvider, Provider<Integer> authTypeProvider,
      Provider<AuthCommonDependency> dependencyProvider) {
    this.module = module;
    this.runnerProvider = runnerProvider;
    this.fragmentProvider = fragmentProvider;
    this.authTypeProvider = authTypeProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SettingsHostRouter get() {
    // The four providers are asked in parameter order (runner, fragment, auth type, dependency).
    // The module is called again on every get, since this class caches nothing.
    return provideHostRouter(module, runnerProvider.get(), fragmentProvider.get(), authTypeProvider.get(), dependencyProvider.get());
  }

  public static SettingsHostModule_ProvideHostRouterFactory create(SettingsHostModule module,
      Provider<FragmentCommandRunner<SettingsHostFragment>> runnerProvider,
      Provider<SettingsHostFragment> fragmentProvider, Provider<Integer> authTypeProvider,
      Provider<AuthCommonDependency> dependencyProvider) {
    return new SettingsHostModule_ProvideHostRouterFactory(module, runnerProvider, fragmentProvider, authTypeProvider, dependencyProvider);
  }

  public static SettingsHostRouter provideHostRouter(SettingsHostModule instance,
      FragmentCommandRunner<SettingsHostFragment> runner, SettingsHostFragment fragment,
      int authType, AuthCommonDependency dependency) {
    // Throws a NullPointerException if the module returns a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideHostRouter(runner, fragment, authType, dependency));
  }
}

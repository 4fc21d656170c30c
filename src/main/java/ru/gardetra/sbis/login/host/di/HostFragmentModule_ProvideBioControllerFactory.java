/*
 * Dagger factory for a BiometryController that HostFragmentModule.provideBioController derives
 * from an AuthDependency. Unlike the sibling factories, it returns the module's result unchecked,
 * so null passes straight to the caller.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideBioControllerFactory implements Factory<BiometryController> {
  public final HostFragmentModule module;

  // Resolved on each get(); the same AuthDependency is reused only if its provider keeps one.
  public final Provider<AuthDependency> dependencyProvider;

  public HostFragmentModule_ProvideBioControllerFactory(HostFragmentModule module,
      Provider<AuthDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  // With @Nullable on the binding, Dagger requires every injection site of this binding to be
  // marked nullable as well.
  @Override
  @Nullable
  public BiometryController get() {
    return provideBioController(module, dependencyProvider.get());
  }

  public static HostFragmentModule_ProvideBioControllerFactory create(HostFragmentModule module,
      Provider<AuthDependency> dependencyProvider) {
    return new HostFragmentModule_ProvideBioControllerFactory(module, dependencyProvider);
  }

  @Nullable
  public static BiometryController provideBioController(HostFragmentModule instance,
      AuthDependency dependency) {
    // No checkNotNullFromProvides wraps this call, so a null from provideBioController is returned
    // as is.
    return instance.provideBioController(dependency);
  }
}

/*
 * Supplies a LoginExtrasManager from LoginSingletonModule, resolving the AuthDependency on each
 * get() and passing the module's answer back unchecked, so the result may be null as both
 * @Nullable marks state.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager;
import ru.gardetra.sbis.login.contract.AuthDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class LoginSingletonModule_ProvideExtrasHolderFactory implements Factory<LoginExtrasManager> {
  public final LoginSingletonModule module;

  /**
   * Its get() runs inside every call to this factory's get().
   */
  public final Provider<AuthDependency> dependencyProvider;

  public LoginSingletonModule_ProvideExtrasHolderFactory(LoginSingletonModule module,
      Provider<AuthDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @Nullable
  public LoginExtrasManager get() {
    return provideExtrasHolder(module, dependencyProvider.get());
  }

  /**
   * Static entry that wraps the module and provider in a new factory.
   */
  public static LoginSingletonModule_ProvideExtrasHolderFactory create(
      LoginSingletonModule module, Provider<AuthDependency> dependencyProvider) {
    return new LoginSingletonModule_ProvideExtrasHolderFactory(module, dependencyProvider);
  }

  @Nullable
  public static LoginExtrasManager provideExtrasHolder(LoginSingletonModule instance,
      AuthDependency dependency) {
    return instance.provideExtrasHolder(dependency);
  }
}

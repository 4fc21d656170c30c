/*
 * Supplies the RedirectLoginEnable boolean, read by LoginSingletonModule from the AuthConfig
 * resolved on each get() and boxed to Boolean on the way out.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("ru.gardetra.sbis.login.common.di.RedirectLoginEnable")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class LoginSingletonModule_ProvideRedirectLoginEnableFactory implements Factory<Boolean> {
  public final LoginSingletonModule module;

  public final Provider<AuthConfig> configProvider;

  public LoginSingletonModule_ProvideRedirectLoginEnableFactory(LoginSingletonModule module,
      Provider<AuthConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Boolean get() {
    return provideRedirectLoginEnable(module, configProvider.get());
  }

  public static LoginSingletonModule_ProvideRedirectLoginEnableFactory create(
      LoginSingletonModule module, Provider<AuthConfig> configProvider) {
    return new LoginSingletonModule_ProvideRedirectLoginEnableFactory(module, configProvider);
  }

  /**
   * Primitive return type, so there is no null to check; the result is whatever the module
   * computes from config.
   */
  public static boolean provideRedirectLoginEnable(LoginSingletonModule instance,
      AuthConfig config) {
    return instance.provideRedirectLoginEnable(config);
  }
}

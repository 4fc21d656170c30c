/*
 * Supplies a boolean flag, qualified as NeedProdHostOnLogout, that LoginSingletonModule reads from
 * the AuthConfig; get() resolves the config and boxes the module's primitive answer into a
 * Boolean.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("ru.gardetra.sbis.login.common.di.NeedProdHostOnLogout")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class LoginSingletonModule_ProvideNeedProdOnLogoutFactory implements Factory<Boolean> {
  public final LoginSingletonModule module;

  public final Provider<AuthConfig> configProvider;

  public LoginSingletonModule_ProvideNeedProdOnLogoutFactory(LoginSingletonModule module,
      Provider<AuthConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Boolean get() {
    return provideNeedProdOnLogout(module, configProvider.get());
  }

  public static LoginSingletonModule_ProvideNeedProdOnLogoutFactory create(
      LoginSingletonModule module, Provider<AuthConfig> configProvider) {
    return new LoginSingletonModule_ProvideNeedProdOnLogoutFactory(module, configProvider);
  }

  /**
   * Returns a primitive, so no null check is needed; auto-boxing happens only in get().
   */
  public static boolean provideNeedProdOnLogout(LoginSingletonModule instance, AuthConfig config) {
    return instance.provideNeedProdOnLogout(config);
  }
}

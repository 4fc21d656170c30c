/*
 * Adapts LoginSingletonModule.provideAuthService to Dagger's Factory interface, so the graph can
 * ask for a DependencyProvider<AuthService>. get delegates to the static provideAuthService. That
 * method calls the module on every request and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package ru.gardetra.sbis.login.di;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class LoginSingletonModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<AuthService>> {
  /**
   * The module the factory is bound to. get calls it anew each time, so nothing is cached here.
   */
  private final LoginSingletonModule module;

  public LoginSingletonModule_ProvideAuthServiceFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthService> get() {
    return provideAuthService(module);
  }

  public static LoginSingletonModule_ProvideAuthServiceFactory create(LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideAuthServiceFactory(module);
  }

  public static DependencyProvider<AuthService> provideAuthService(LoginSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService());
  }
}

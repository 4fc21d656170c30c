/*
 * Adapts LoginSingletonModule.provideUserService to Dagger's Factory interface, so the graph can
 * obtain a DependencyProvider of IUserService. get forwards to the static helper, which invokes
 * the module method on each request and rejects a null result.
 */
package ru.gardetra.sbis.login.di;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class LoginSingletonModule_ProvideUserServiceFactory implements Factory<DependencyProvider<IUserService>> {
  private final LoginSingletonModule module;

  public LoginSingletonModule_ProvideUserServiceFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IUserService> get() {
    return provideUserService(module);
  }

  public static LoginSingletonModule_ProvideUserServiceFactory create(LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideUserServiceFactory(module);
  }

  /**
   * Only the DependencyProvider wrapper is checked for null here, not the service it hands out.
   */
  public static DependencyProvider<IUserService> provideUserService(LoginSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserService());
  }
}

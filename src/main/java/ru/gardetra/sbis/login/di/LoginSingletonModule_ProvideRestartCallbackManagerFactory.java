/*
 * Adapts LoginSingletonModule.provideRestartCallbackManager to Dagger's Factory interface, so the
 * graph can obtain a DependencyProvider of RestartCallbackManager. get forwards to the static
 * helper, which asks the module each time and turns a null result into a NullPointerException.
 */
package ru.gardetra.sbis.login.di;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.platform.generated.RestartCallbackManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class LoginSingletonModule_ProvideRestartCallbackManagerFactory implements Factory<DependencyProvider<RestartCallbackManager>> {
  private final LoginSingletonModule module;

  public LoginSingletonModule_ProvideRestartCallbackManagerFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RestartCallbackManager> get() {
    return provideRestartCallbackManager(module);
  }

  public static LoginSingletonModule_ProvideRestartCallbackManagerFactory create(LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideRestartCallbackManagerFactory(module);
  }

  /**
   * The helper returns the provider wrapper itself, not a RestartCallbackManager. Only the
   * DependencyProvider has to be non-null here.
   */
  public static DependencyProvider<RestartCallbackManager> provideRestartCallbackManager(LoginSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestartCallbackManager());
  }
}

/*
 * Adapts LoginSingletonModule.provideAuthUiCompletedChannel to Dagger's Factory interface, so the
 * graph can obtain the AuthUiCompletedChannel. The instance get and the static helper both end in
 * the module call, and a null result is rejected before it enters the graph.
 */
package ru.gardetra.sbis.login.di;

import ru.gardetra.sbis.login.common.utils.AuthUiCompletedChannel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class LoginSingletonModule_ProvideAuthUiCompletedChannelFactory implements Factory<AuthUiCompletedChannel> {
  private final LoginSingletonModule module;

  public LoginSingletonModule_ProvideAuthUiCompletedChannelFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public AuthUiCompletedChannel get() {
    return provideAuthUiCompletedChannel(module);
  }

  public static LoginSingletonModule_ProvideAuthUiCompletedChannelFactory create(LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideAuthUiCompletedChannelFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here instead of being handed to a consumer.
   */
  public static AuthUiCompletedChannel provideAuthUiCompletedChannel(LoginSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthUiCompletedChannel());
  }
}

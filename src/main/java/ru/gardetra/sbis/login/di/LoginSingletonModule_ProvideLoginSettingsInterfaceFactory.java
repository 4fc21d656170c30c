/*
 * Adapts LoginSingletonModule.provideLoginSettingsInterface to Dagger's Factory interface, so the
 * graph can obtain the LoginSettingsInterface. Each get call goes through the static helper to the
 * module, and a null result throws instead of being returned.
 */
package ru.gardetra.sbis.login.di;

import ru.gardetra.sbis.verification_decl.LoginSettingsInterface;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class LoginSingletonModule_ProvideLoginSettingsInterfaceFactory implements Factory<LoginSettingsInterface> {
  private final LoginSingletonModule module;

  public LoginSingletonModule_ProvideLoginSettingsInterfaceFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public LoginSettingsInterface get() {
    return provideLoginSettingsInterface(module);
  }

  public static LoginSingletonModule_ProvideLoginSettingsInterfaceFactory create(LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideLoginSettingsInterfaceFactory(module);
  }

  /**
   * Can be called with a module directly, without creating a factory. It applies the same null
   * check as get.
   */
  public static LoginSettingsInterface provideLoginSettingsInterface(LoginSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginSettingsInterface());
  }
}

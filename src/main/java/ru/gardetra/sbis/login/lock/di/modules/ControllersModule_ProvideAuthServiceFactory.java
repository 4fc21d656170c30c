/*
 * A Dagger factory that gets a DependencyProvider of AuthService from
 * ControllersModule.provideAuthService; both get and the static newInstance call the module, and
 * create only wraps the module.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ControllersModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<AuthService>> {
  private final ControllersModule module;

  public ControllersModule_ProvideAuthServiceFactory(ControllersModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthService> get() {
    return newInstance(module);
  }

  public static ControllersModule_ProvideAuthServiceFactory create(ControllersModule module) {
    return new ControllersModule_ProvideAuthServiceFactory(module);
  }

  public static DependencyProvider<AuthService> newInstance(ControllersModule instance) {
    return instance.provideAuthService();
  }
}

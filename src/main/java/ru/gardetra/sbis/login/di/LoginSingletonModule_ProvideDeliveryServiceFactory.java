/*
 * Supplies a LogDeliveryService from LoginSingletonModule, using the AuthDependency resolved on
 * each get(). Nothing checks the result: both get() and provideDeliveryService are marked
 * @Nullable and pass a null from the module straight through.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.logging.domain.LogDeliveryService;
import ru.gardetra.sbis.login.contract.AuthDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class LoginSingletonModule_ProvideDeliveryServiceFactory implements Factory<LogDeliveryService> {
  public final LoginSingletonModule module;

  public final Provider<AuthDependency> dependencyProvider;

  public LoginSingletonModule_ProvideDeliveryServiceFactory(LoginSingletonModule module,
      Provider<AuthDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @Nullable
  public LogDeliveryService get() {
    // Callers must handle null here; the value comes unchanged from the module.
    return provideDeliveryService(module, dependencyProvider.get());
  }

  public static LoginSingletonModule_ProvideDeliveryServiceFactory create(
      LoginSingletonModule module, Provider<AuthDependency> dependencyProvider) {
    return new LoginSingletonModule_ProvideDeliveryServiceFactory(module, dependencyProvider);
  }

  @Nullable
  public static LogDeliveryService provideDeliveryService(LoginSingletonModule instance,
      AuthDependency dependency) {
    // No Preconditions check, so a null return is a valid outcome rather than an error.
    return instance.provideDeliveryService(dependency);
  }
}

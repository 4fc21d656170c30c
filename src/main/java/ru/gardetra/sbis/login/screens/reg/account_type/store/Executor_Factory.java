/*
 * Dagger factory for the account type store's Executor, which takes a RegistrationProcedure, an
 * AuthConfig and a DispatcherProvider. Each get resolves the three providers in that order and
 * passes the values to newInstance, which constructs a new Executor every time. The static create
 * and newInstance let generated component code build either the factory or the executor directly.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Executor_Factory implements Factory<Executor> {
  public final Provider<RegistrationProcedure> procedureProvider;

  public final Provider<AuthConfig> configProvider;

  // Although it is named dispatcherProvider, this is a Provider of DispatcherProvider, and get
  // unwraps one level to obtain the DispatcherProvider object.
  public final Provider<DispatcherProvider> dispatcherProvider;

  public Executor_Factory(Provider<RegistrationProcedure> procedureProvider,
      Provider<AuthConfig> configProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.procedureProvider = procedureProvider;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Executor get() {
    return newInstance(procedureProvider.get(), configProvider.get(), dispatcherProvider.get());
  }

  public static Executor_Factory create(Provider<RegistrationProcedure> procedureProvider,
      Provider<AuthConfig> configProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new Executor_Factory(procedureProvider, configProvider, dispatcherProvider);
  }

  public static Executor newInstance(RegistrationProcedure procedure, AuthConfig config,
      DispatcherProvider dispatcherProvider) {
    return new Executor(procedure, config, dispatcherProvider);
  }
}

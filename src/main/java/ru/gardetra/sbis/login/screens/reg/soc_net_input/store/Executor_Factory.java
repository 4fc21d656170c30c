/*
 * Builds the Executor for the SocInput screen from four inputs: the registration procedure, a
 * validator, a dispatcher provider and the screen arguments. get() draws one value from each
 * provider and hands them to newInstance, which calls the Executor constructor in that fixed
 * order. create() lets a component wire the factory from providers, and newInstance() builds an
 * Executor from ready values. No scope is recorded, so every get() yields a new Executor.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.data.SocInputScreenArgs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Executor_Factory implements Factory<Executor> {
  public final Provider<RegistrationProcedure> procedureProvider;

  public final Provider<Validator> validatorProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<SocInputScreenArgs> argsProvider;

  public Executor_Factory(Provider<RegistrationProcedure> procedureProvider,
      Provider<Validator> validatorProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SocInputScreenArgs> argsProvider) {
    this.procedureProvider = procedureProvider;
    this.validatorProvider = validatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public Executor get() {
    // Java evaluates the arguments left to right, so if an earlier provider throws, the later
    // providers are never asked and no Executor is built.
    return newInstance(procedureProvider.get(), validatorProvider.get(), dispatcherProvider.get(), argsProvider.get());
  }

  public static Executor_Factory create(Provider<RegistrationProcedure> procedureProvider,
      Provider<Validator> validatorProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SocInputScreenArgs> argsProvider) {
    return new Executor_Factory(procedureProvider, validatorProvider, dispatcherProvider, argsProvider);
  }

  // Takes plain values instead of providers, so an Executor can be built without any Provider
  // wiring; the parameter order must stay aligned with the Executor constructor.
  public static Executor newInstance(RegistrationProcedure procedure, Validator validator,
      DispatcherProvider dispatcherProvider, SocInputScreenArgs args) {
    return new Executor(procedure, validator, dispatcherProvider, args);
  }
}

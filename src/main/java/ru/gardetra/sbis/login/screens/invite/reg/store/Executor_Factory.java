/*
 * Builds the Executor for the invite registration store from four dependencies: an
 * InviteProcedure, a Validator, a DispatcherProvider and the screen's InviteParams. get() resolves
 * them from its providers and passes them, in that order, through newInstance to the Executor
 * constructor. This Executor lives in the reg.store package and is a different class from the
 * invite-link Executor with the same simple name. Imports decide which one a binding refers to.
 */
package ru.gardetra.sbis.login.screens.invite.reg.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.host.vms.InviteProcedure;
import ru.gardetra.sbis.login.screens.invite.data.InviteParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Executor_Factory implements Factory<Executor> {
  public final Provider<InviteProcedure> procedureProvider;

  public final Provider<Validator> validatorProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<InviteParams> paramsProvider;

  public Executor_Factory(Provider<InviteProcedure> procedureProvider,
      Provider<Validator> validatorProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<InviteParams> paramsProvider) {
    this.procedureProvider = procedureProvider;
    this.validatorProvider = validatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Executor get() {
    // All four providers are queried on every call, so each new Executor picks up whatever each
    // binding hands out at that time.
    return newInstance(procedureProvider.get(), validatorProvider.get(), dispatcherProvider.get(), paramsProvider.get());
  }

  public static Executor_Factory create(Provider<InviteProcedure> procedureProvider,
      Provider<Validator> validatorProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<InviteParams> paramsProvider) {
    return new Executor_Factory(procedureProvider, validatorProvider, dispatcherProvider, paramsProvider);
  }

  // The parameter named dispatcher receives the DispatcherProvider. The order here must match the
  // Executor constructor.
  public static Executor newInstance(InviteProcedure procedure, Validator validator,
      DispatcherProvider dispatcher, InviteParams params) {
    return new Executor(procedure, validator, dispatcher, params);
  }
}

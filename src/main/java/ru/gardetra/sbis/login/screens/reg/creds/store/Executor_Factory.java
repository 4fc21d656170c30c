/*
 * Assembles the credentials-screen Executor from five dependencies: a validation repository, a
 * registration procedure, an invite procedure, a dispatcher provider and a CredentialsCase. The
 * constructor and create only store the five providers. get resolves each of them and hands the
 * values to newInstance, which calls the Executor constructor with the arguments in the same
 * order. newInstance can also be called directly with ready objects, skipping the providers.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.host.vms.InviteProcedure;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Executor_Factory implements Factory<Executor> {
  public final Provider<ValidationRepository> validationRepositoryProvider;

  public final Provider<RegistrationProcedure> registrationProcedureProvider;

  public final Provider<InviteProcedure> inviteProcedureProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<CredentialsCase> credentialsCaseProvider;

  public Executor_Factory(Provider<ValidationRepository> validationRepositoryProvider,
      Provider<RegistrationProcedure> registrationProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CredentialsCase> credentialsCaseProvider) {
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.registrationProcedureProvider = registrationProcedureProvider;
    this.inviteProcedureProvider = inviteProcedureProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.credentialsCaseProvider = credentialsCaseProvider;
  }

  @Override
  public Executor get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // validation repository first and CredentialsCase last. If one throws, the later ones are not
    // queried and no Executor is built.
    return newInstance(validationRepositoryProvider.get(), registrationProcedureProvider.get(), inviteProcedureProvider.get(), dispatcherProvider.get(), credentialsCaseProvider.get());
  }

  public static Executor_Factory create(
      Provider<ValidationRepository> validationRepositoryProvider,
      Provider<RegistrationProcedure> registrationProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CredentialsCase> credentialsCaseProvider) {
    return new Executor_Factory(validationRepositoryProvider, registrationProcedureProvider, inviteProcedureProvider, dispatcherProvider, credentialsCaseProvider);
  }

  /**
   * Arguments go straight to the Executor constructor, so any null handling is left to that
   * constructor, and each call yields a new Executor.
   */
  public static Executor newInstance(ValidationRepository validationRepository,
      RegistrationProcedure registrationProcedure, InviteProcedure inviteProcedure,
      DispatcherProvider dispatcherProvider, CredentialsCase credentialsCase) {
    return new Executor(validationRepository, registrationProcedure, inviteProcedure, dispatcherProvider, credentialsCase);
  }
}

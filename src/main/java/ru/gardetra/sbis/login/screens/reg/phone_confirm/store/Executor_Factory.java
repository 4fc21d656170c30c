/*
 * Assembles the phone-confirmation Executor from a registration procedure, an AuthProcedureV2, a
 * validation repository, a dispatcher provider and a PhoneConfirmCase. Construction and create
 * only keep the five providers. get resolves each one and forwards the values to newInstance,
 * which calls the Executor constructor. It shares the ValidationRepository, RegistrationProcedure
 * and DispatcherProvider types with the credentials-screen Executor but takes them in a different
 * order, and it takes an AuthProcedureV2 where that one takes an InviteProcedure.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.host.vms.AuthProcedureV2;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Executor_Factory implements Factory<Executor> {
  public final Provider<RegistrationProcedure> registrationProcedureProvider;

  public final Provider<AuthProcedureV2> authProcedureProvider;

  public final Provider<ValidationRepository> validationRepositoryProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<PhoneConfirmCase> phoneConfirmCaseProvider;

  public Executor_Factory(Provider<RegistrationProcedure> registrationProcedureProvider,
      Provider<AuthProcedureV2> authProcedureProvider,
      Provider<ValidationRepository> validationRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PhoneConfirmCase> phoneConfirmCaseProvider) {
    this.registrationProcedureProvider = registrationProcedureProvider;
    this.authProcedureProvider = authProcedureProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.phoneConfirmCaseProvider = phoneConfirmCaseProvider;
  }

  @Override
  public Executor get() {
    // Arguments are evaluated left to right, so the registration procedure is resolved first and
    // the PhoneConfirmCase last. An exception from any provider stops the remaining ones from
    // being queried.
    return newInstance(registrationProcedureProvider.get(), authProcedureProvider.get(), validationRepositoryProvider.get(), dispatcherProvider.get(), phoneConfirmCaseProvider.get());
  }

  public static Executor_Factory create(
      Provider<RegistrationProcedure> registrationProcedureProvider,
      Provider<AuthProcedureV2> authProcedureProvider,
      Provider<ValidationRepository> validationRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PhoneConfirmCase> phoneConfirmCaseProvider) {
    return new Executor_Factory(registrationProcedureProvider, authProcedureProvider, validationRepositoryProvider, dispatcherProvider, phoneConfirmCaseProvider);
  }

  /**
   * Parameter order here differs from the credentials Executor_Factory's newInstance, so code
   * calling either directly must follow each signature on its own.
   */
  public static Executor newInstance(RegistrationProcedure registrationProcedure,
      AuthProcedureV2 authProcedure, ValidationRepository validationRepository,
      DispatcherProvider dispatcherProvider, PhoneConfirmCase phoneConfirmCase) {
    return new Executor(registrationProcedure, authProcedure, validationRepository, dispatcherProvider, phoneConfirmCase);
  }
}

/*
 * Produces AuthPinRepo objects for the injector from three providers for the auth, registration
 * and invite procedures. The constructor and create() only store the providers. get() resolves
 * each of them once per call and passes the values to newInstance(), the single place that invokes
 * the AuthPinRepo constructor; callers that already hold the procedures can also use newInstance()
 * directly.
 */
package ru.gardetra.sbis.login.host.vms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthPinRepo_Factory implements Factory<AuthPinRepo> {
  public final Provider<AuthProcedureV2> authProcedureProvider;

  public final Provider<RegistrationProcedure> regProcedureProvider;

  public final Provider<InviteProcedure> inviteProcedureProvider;

  public AuthPinRepo_Factory(Provider<AuthProcedureV2> authProcedureProvider,
      Provider<RegistrationProcedure> regProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider) {
    this.authProcedureProvider = authProcedureProvider;
    this.regProcedureProvider = regProcedureProvider;
    this.inviteProcedureProvider = inviteProcedureProvider;
  }

  @Override
  public AuthPinRepo get() {
    // Each call yields a separate AuthPinRepo, and the three providers are queried in argument
    // order, auth first.
    return newInstance(authProcedureProvider.get(), regProcedureProvider.get(), inviteProcedureProvider.get());
  }

  public static AuthPinRepo_Factory create(Provider<AuthProcedureV2> authProcedureProvider,
      Provider<RegistrationProcedure> regProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider) {
    return new AuthPinRepo_Factory(authProcedureProvider, regProcedureProvider, inviteProcedureProvider);
  }

  public static AuthPinRepo newInstance(AuthProcedureV2 authProcedure,
      RegistrationProcedure regProcedure, InviteProcedure inviteProcedure) {
    return new AuthPinRepo(authProcedure, regProcedure, inviteProcedure);
  }
}

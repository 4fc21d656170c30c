/*
 * Assembles AuthPinRepoFactory instances for dependency injection from three providers: the auth,
 * registration and invite procedures. create() only wraps the providers, so nothing is resolved
 * until get() runs. Each get() then asks every provider once, in that order, and hands the three
 * results to newInstance(), which calls the constructor directly.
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
public final class AuthPinRepoFactory_Factory implements Factory<AuthPinRepoFactory> {
  public final Provider<AuthProcedureV2> authProcedureProvider;

  public final Provider<RegistrationProcedure> regProcedureProvider;

  public final Provider<InviteProcedure> inviteProcedureProvider;

  public AuthPinRepoFactory_Factory(Provider<AuthProcedureV2> authProcedureProvider,
      Provider<RegistrationProcedure> regProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider) {
    this.authProcedureProvider = authProcedureProvider;
    this.regProcedureProvider = regProcedureProvider;
    this.inviteProcedureProvider = inviteProcedureProvider;
  }

  @Override
  public AuthPinRepoFactory get() {
    // A new AuthPinRepoFactory is built on every call; whether the procedures are shared between
    // calls depends only on what the providers return.
    return newInstance(authProcedureProvider.get(), regProcedureProvider.get(), inviteProcedureProvider.get());
  }

  public static AuthPinRepoFactory_Factory create(Provider<AuthProcedureV2> authProcedureProvider,
      Provider<RegistrationProcedure> regProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider) {
    return new AuthPinRepoFactory_Factory(authProcedureProvider, regProcedureProvider, inviteProcedureProvider);
  }

  public static AuthPinRepoFactory newInstance(AuthProcedureV2 authProcedure,
      RegistrationProcedure regProcedure, InviteProcedure inviteProcedure) {
    return new AuthPinRepoFactory(authProcedure, regProcedure, inviteProcedure);
  }
}

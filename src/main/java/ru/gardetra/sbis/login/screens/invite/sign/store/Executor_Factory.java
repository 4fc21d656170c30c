/*
 * Creates an Executor from an InviteProcedure: get pulls the procedure from its provider and
 * passes it to the static newInstance, which calls the constructor.
 */
package ru.gardetra.sbis.login.screens.invite.sign.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.vms.InviteProcedure;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Executor_Factory implements Factory<Executor> {
  public final Provider<InviteProcedure> procedureProvider;

  public Executor_Factory(Provider<InviteProcedure> procedureProvider) {
    this.procedureProvider = procedureProvider;
  }

  @Override
  public Executor get() {
    // Each get builds a new Executor; whether the procedure is shared depends on the provider's
    // binding.
    return newInstance(procedureProvider.get());
  }

  public static Executor_Factory create(Provider<InviteProcedure> procedureProvider) {
    return new Executor_Factory(procedureProvider);
  }

  public static Executor newInstance(InviteProcedure procedure) {
    return new Executor(procedure);
  }
}

/*
 * Produces the InviteProcedure by giving a HostFragment and an InviteProcedureFactory to
 * HostFragmentModule.provideInviteProcedure. get() resolves both providers and then delegates to
 * the static provideInviteProcedure, which also serves callers that already hold the values.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.vms.InviteProcedure;
import ru.gardetra.sbis.login.host.vms.InviteProcedureFactory;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideInviteProcedureFactory implements Factory<InviteProcedure> {
  public final HostFragmentModule module;

  public final Provider<HostFragment> fragmentProvider;

  // Supplies the factory object the module uses to make the procedure; it is read afresh on every
  // get().
  public final Provider<InviteProcedureFactory> procedureFactoryProvider;

  public HostFragmentModule_ProvideInviteProcedureFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider,
      Provider<InviteProcedureFactory> procedureFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.procedureFactoryProvider = procedureFactoryProvider;
  }

  @Override
  public InviteProcedure get() {
    // The fragment provider is called before the procedure factory provider, following argument
    // order.
    return provideInviteProcedure(module, fragmentProvider.get(), procedureFactoryProvider.get());
  }

  public static HostFragmentModule_ProvideInviteProcedureFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider,
      Provider<InviteProcedureFactory> procedureFactoryProvider) {
    return new HostFragmentModule_ProvideInviteProcedureFactory(module, fragmentProvider, procedureFactoryProvider);
  }

  public static InviteProcedure provideInviteProcedure(HostFragmentModule instance,
      HostFragment fragment, InviteProcedureFactory procedureFactory) {
    // Null results from the module are rejected with NullPointerException, so consumers always
    // receive a procedure.
    return Preconditions.checkNotNullFromProvides(instance.provideInviteProcedure(fragment, procedureFactory));
  }
}

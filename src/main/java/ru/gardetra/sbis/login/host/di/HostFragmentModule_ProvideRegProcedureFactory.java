/*
 * Produces the RegistrationProcedure by handing the HostFragment and a RegProcedureFactory to
 * HostFragmentModule.provideRegProcedure. The instance returned by create() is wired to both
 * providers. The static provideRegProcedure does the delegation and the null check, and it can
 * also be called with values already in hand.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.vms.RegProcedureFactory;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideRegProcedureFactory implements Factory<RegistrationProcedure> {
  public final HostFragmentModule module;

  public final Provider<HostFragment> fragmentProvider;

  // Supplies the RegProcedureFactory that the module uses to make the procedure.
  public final Provider<RegProcedureFactory> factoryProvider;

  public HostFragmentModule_ProvideRegProcedureFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<RegProcedureFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegistrationProcedure get() {
    // Both providers are read on every call, fragment first, and the module builds a procedure
    // from them; nothing is cached here.
    return provideRegProcedure(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvideRegProcedureFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<RegProcedureFactory> factoryProvider) {
    return new HostFragmentModule_ProvideRegProcedureFactory(module, fragmentProvider, factoryProvider);
  }

  public static RegistrationProcedure provideRegProcedure(HostFragmentModule instance,
      HostFragment fragment, RegProcedureFactory factory) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRegProcedure(fragment, factory));
  }
}

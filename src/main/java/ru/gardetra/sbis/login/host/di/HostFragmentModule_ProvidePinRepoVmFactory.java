/*
 * Supplies the AuthPinRepo, the same type the pin code feature factory consumes, by passing the
 * HostFragment and an AuthPinRepoFactory to HostFragmentModule.providePinRepoVm. Each get()
 * resolves both inputs and delegates to the static providePinRepoVm.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.vms.AuthPinRepo;
import ru.gardetra.sbis.login.host.vms.AuthPinRepoFactory;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvidePinRepoVmFactory implements Factory<AuthPinRepo> {
  public final HostFragmentModule module;

  public final Provider<HostFragment> fragmentProvider;

  // The AuthPinRepoFactory handed to the module; it is fetched afresh along with the fragment on
  // each get().
  public final Provider<AuthPinRepoFactory> factoryProvider;

  public HostFragmentModule_ProvidePinRepoVmFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<AuthPinRepoFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AuthPinRepo get() {
    // The fragment is resolved first and then the factory, following argument order; nothing is
    // cached between calls.
    return providePinRepoVm(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvidePinRepoVmFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<AuthPinRepoFactory> factoryProvider) {
    return new HostFragmentModule_ProvidePinRepoVmFactory(module, fragmentProvider, factoryProvider);
  }

  public static AuthPinRepo providePinRepoVm(HostFragmentModule instance, HostFragment fragment,
      AuthPinRepoFactory factory) {
    // A null repo returned by the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePinRepoVm(fragment, factory));
  }
}

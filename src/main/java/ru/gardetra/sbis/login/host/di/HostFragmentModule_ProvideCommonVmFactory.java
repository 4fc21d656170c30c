/*
 * Dagger factory for HostVM. get() resolves a HostFragment and a HostVmFactory, then
 * provideCommonVm passes both to HostFragmentModule.provideCommonVm and rejects a null view model.
 * This class stores only the module and two providers. Whether later calls return the same HostVM
 * therefore depends on the module method and those providers.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.vms.HostVM;
import ru.gardetra.sbis.login.host.vms.HostVmFactory;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideCommonVmFactory implements Factory<HostVM> {
  public final HostFragmentModule module;

  // Pulled at each get(), so the fragment handed in is whatever the provider supplies at that
  // moment.
  public final Provider<HostFragment> fragmentProvider;

  public final Provider<HostVmFactory> vmFactoryProvider;

  public HostFragmentModule_ProvideCommonVmFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<HostVmFactory> vmFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public HostVM get() {
    return provideCommonVm(module, fragmentProvider.get(), vmFactoryProvider.get());
  }

  public static HostFragmentModule_ProvideCommonVmFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<HostVmFactory> vmFactoryProvider) {
    return new HostFragmentModule_ProvideCommonVmFactory(module, fragmentProvider, vmFactoryProvider);
  }

  public static HostVM provideCommonVm(HostFragmentModule instance, HostFragment fragment,
      HostVmFactory vmFactory) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns no view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonVm(fragment, vmFactory));
  }
}

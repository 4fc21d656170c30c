/*
 * Produces the LockHostVM for the lock host dialog by passing the current LockHostDialogFragment
 * and a LockHostVmFactory to HostDialogModule. Being unscoped, it keeps nothing between calls.
 * Each get pulls both dependencies from their providers again and returns whatever the module
 * builds from them.
 */
package ru.gardetra.sbis.login.lock.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HostDialogModule_ProvideVmFactory implements Factory<LockHostVM> {
  public final HostDialogModule module;

  public final Provider<LockHostDialogFragment> fragmentProvider;

  public final Provider<LockHostVmFactory> vmFactoryProvider;

  public HostDialogModule_ProvideVmFactory(HostDialogModule module,
      Provider<LockHostDialogFragment> fragmentProvider,
      Provider<LockHostVmFactory> vmFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public LockHostVM get() {
    // Both providers are resolved before the module runs, so a failure to provide the fragment or
    // the factory happens before any view model work starts.
    return provideVm(module, fragmentProvider.get(), vmFactoryProvider.get());
  }

  public static HostDialogModule_ProvideVmFactory create(HostDialogModule module,
      Provider<LockHostDialogFragment> fragmentProvider,
      Provider<LockHostVmFactory> vmFactoryProvider) {
    return new HostDialogModule_ProvideVmFactory(module, fragmentProvider, vmFactoryProvider);
  }

  public static LockHostVM provideVm(HostDialogModule instance,
      LockHostDialogFragment fragment, LockHostVmFactory vmFactory) {
    // A null view model from the module throws here rather than reaching the dialog.
    return Preconditions.checkNotNullFromProvides(instance.provideVm(fragment, vmFactory));
  }
}

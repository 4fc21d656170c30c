/*
 * Supplies a RecoveryDelegate built by HostFragmentModule.provideViewModel from the HostFragment
 * and a RecoveryFactoryV2. get() pulls the fragment and then the recovery factory from their
 * providers and passes both to the static helper. The helper calls the module method and refuses a
 * null result. The binding is tagged with HostScope, but this factory keeps no reference to the
 * delegate it returns.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.vms.RecoveryFactoryV2;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideViewModelFactory implements Factory<RecoveryDelegate> {
  public final HostFragmentModule module;

  // Yields the HostFragment that the delegate is tied to; it is read again on every get().
  public final Provider<HostFragment> fragmentProvider;

  public final Provider<RecoveryFactoryV2> recoveryFactoryProvider;

  public HostFragmentModule_ProvideViewModelFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider,
      Provider<RecoveryFactoryV2> recoveryFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.recoveryFactoryProvider = recoveryFactoryProvider;
  }

  @Override
  public RecoveryDelegate get() {
    // The fragment is resolved before the recovery factory because of left-to-right argument
    // evaluation. The result is typed as RecoveryDelegate, even though the module method it
    // delegates to is provideViewModel.
    return provideViewModel(module, fragmentProvider.get(), recoveryFactoryProvider.get());
  }

  public static HostFragmentModule_ProvideViewModelFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider,
      Provider<RecoveryFactoryV2> recoveryFactoryProvider) {
    return new HostFragmentModule_ProvideViewModelFactory(module, fragmentProvider, recoveryFactoryProvider);
  }

  public static RecoveryDelegate provideViewModel(HostFragmentModule instance,
      HostFragment fragment, RecoveryFactoryV2 recoveryFactory) {
    // A null delegate from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, recoveryFactory));
  }
}

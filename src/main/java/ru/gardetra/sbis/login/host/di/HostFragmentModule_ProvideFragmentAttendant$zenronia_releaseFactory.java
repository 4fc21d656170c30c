/*
 * Dagger factory that yields a LifecycleAttendant typed to HostFragment. get() resolves the
 * HostFragment, and provideFragmentAttendant$zenronia_release passes it to the module method of
 * the same name, failing on null. The helper calls that module method directly, so its name here
 * must match the module's exactly, suffix included.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideFragmentAttendant$zenronia_releaseFactory implements Factory<LifecycleAttendant<HostFragment>> {
  public final HostFragmentModule module;

  // The fragment is read from the provider at each get(), not captured at construction.
  public final Provider<HostFragment> fragmentProvider;

  public HostFragmentModule_ProvideFragmentAttendant$zenronia_releaseFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleAttendant<HostFragment> get() {
    return provideFragmentAttendant$zenronia_release(module, fragmentProvider.get());
  }

  public static HostFragmentModule_ProvideFragmentAttendant$zenronia_releaseFactory create(
      HostFragmentModule module, Provider<HostFragment> fragmentProvider) {
    return new HostFragmentModule_ProvideFragmentAttendant$zenronia_releaseFactory(module, fragmentProvider);
  }

  public static LifecycleAttendant<HostFragment> provideFragmentAttendant$zenronia_release(
      HostFragmentModule instance, HostFragment fragment) {
    // A null attendant triggers NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAttendant$zenronia_release(fragment));
  }
}

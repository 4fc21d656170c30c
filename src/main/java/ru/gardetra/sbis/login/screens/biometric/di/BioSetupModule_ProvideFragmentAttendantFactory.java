/*
 * Turns a BiometrySetupFragment into a LifecycleAttendant for it by calling
 * BioSetupModule.provideFragmentAttendant. get obtains the fragment from fragmentProvider, then
 * delegates to the static provideFragmentAttendant. That method passes the stored module and the
 * fragment on and checks the result. The attendant type matches the input that
 * BioSetupModule_ProvideCommandRunnerFactory takes.
 */
package ru.gardetra.sbis.login.screens.biometric.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BioSetupModule_ProvideFragmentAttendantFactory implements Factory<LifecycleAttendant<BiometrySetupFragment>> {
  public final BioSetupModule module;

  public final Provider<BiometrySetupFragment> fragmentProvider;

  /**
   * Keeps the module and provider as given. No fragment is fetched until get runs.
   */
  public BioSetupModule_ProvideFragmentAttendantFactory(BioSetupModule module,
      Provider<BiometrySetupFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleAttendant<BiometrySetupFragment> get() {
    return provideFragmentAttendant(module, fragmentProvider.get());
  }

  public static BioSetupModule_ProvideFragmentAttendantFactory create(BioSetupModule module,
      Provider<BiometrySetupFragment> fragmentProvider) {
    return new BioSetupModule_ProvideFragmentAttendantFactory(module, fragmentProvider);
  }

  public static LifecycleAttendant<BiometrySetupFragment> provideFragmentAttendant(
      BioSetupModule instance, BiometrySetupFragment fragment) {
    // A null attendant from the module ends in NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAttendant(fragment));
  }
}

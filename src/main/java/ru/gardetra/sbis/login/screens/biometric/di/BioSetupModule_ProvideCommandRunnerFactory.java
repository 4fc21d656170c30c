/*
 * Wraps BioSetupModule.provideCommandRunner as a Dagger Factory for an AuthCommandRunner bound to
 * BiometrySetupFragment. The runner is built from a LifecycleAttendant of that fragment, which get
 * pulls from attendantProvider on each call. Attendants of this same type are produced from the
 * fragment by BioSetupModule_ProvideFragmentAttendantFactory in this package.
 */
package ru.gardetra.sbis.login.screens.biometric.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BioSetupModule_ProvideCommandRunnerFactory implements Factory<AuthCommandRunner<BiometrySetupFragment>> {
  public final BioSetupModule module;

  /**
   * Source of the lifecycle attendant. It is read once per get, so its scoping decides whether
   * separate runners share an attendant.
   */
  public final Provider<LifecycleAttendant<BiometrySetupFragment>> attendantProvider;

  public BioSetupModule_ProvideCommandRunnerFactory(BioSetupModule module,
      Provider<LifecycleAttendant<BiometrySetupFragment>> attendantProvider) {
    this.module = module;
    this.attendantProvider = attendantProvider;
  }

  @Override
  public AuthCommandRunner<BiometrySetupFragment> get() {
    return provideCommandRunner(module, attendantProvider.get());
  }

  public static BioSetupModule_ProvideCommandRunnerFactory create(BioSetupModule module,
      Provider<LifecycleAttendant<BiometrySetupFragment>> attendantProvider) {
    return new BioSetupModule_ProvideCommandRunnerFactory(module, attendantProvider);
  }

  public static AuthCommandRunner<BiometrySetupFragment> provideCommandRunner(
      BioSetupModule instance, LifecycleAttendant<BiometrySetupFragment> attendant) {
    // checkNotNullFromProvides rejects a null runner with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(attendant));
  }
}

/*
 * Dagger provider that obtains an AuthCommandRunner over Fragment from
 * EsiaModule.provideAuthRunner, passing the LifecycleAttendant read from its provider on every
 * get(). EsiaComponentFactory gives it the fixed attendant instance and wraps it in DoubleCheck.
 * The runner is then built once on first get() and shared by the component field and
 * EsiaRouter_Factory.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class EsiaModule_ProvideAuthRunnerFactory implements Factory<AuthCommandRunner<Fragment>> {
  public final EsiaModule module;

  public final Provider<LifecycleAttendant<Fragment>> attendantProvider;

  public EsiaModule_ProvideAuthRunnerFactory(EsiaModule module,
      Provider<LifecycleAttendant<Fragment>> attendantProvider) {
    this.module = module;
    this.attendantProvider = attendantProvider;
  }

  @Override
  public AuthCommandRunner<Fragment> get() {
    // The attendant is fetched on every call, so without memoization each get() would invoke the
    // module method again.
    return provideAuthRunner(module, attendantProvider.get());
  }

  public static EsiaModule_ProvideAuthRunnerFactory create(EsiaModule module,
      Provider<LifecycleAttendant<Fragment>> attendantProvider) {
    return new EsiaModule_ProvideAuthRunnerFactory(module, attendantProvider);
  }

  /**
   * A null runner from the module raises NullPointerException here, so get() never returns null.
   */
  public static AuthCommandRunner<Fragment> provideAuthRunner(EsiaModule instance,
      LifecycleAttendant<Fragment> attendant) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRunner(attendant));
  }
}

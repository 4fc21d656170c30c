/*
 * Dagger factory that yields a FragmentCommandRunner for the consent fragment by passing the
 * fragment from its provider to ConsentModule.provideCommandRunner.
 */
package ru.gardetra.sbis.consent.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.consent.consent.ConsentFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsentModule_ProvideCommandRunnerFactory implements Factory<FragmentCommandRunner<ConsentFragment>> {
  public final ConsentModule module;

  public final Provider<ConsentFragment> fragmentProvider;

  public ConsentModule_ProvideCommandRunnerFactory(ConsentModule module,
      Provider<ConsentFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Caches nothing: each call fetches the fragment again and asks the module for a runner.
   * Single-instance behaviour depends on the caller wrapping this factory, for example in
   * DoubleCheck.
   */
  @Override
  public FragmentCommandRunner<ConsentFragment> get() {
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static ConsentModule_ProvideCommandRunnerFactory create(ConsentModule module,
      Provider<ConsentFragment> fragmentProvider) {
    return new ConsentModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  /**
   * Throws if the module method returns null, so a provides method cannot silently inject null.
   */
  public static FragmentCommandRunner<ConsentFragment> provideCommandRunner(ConsentModule instance,
      ConsentFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}

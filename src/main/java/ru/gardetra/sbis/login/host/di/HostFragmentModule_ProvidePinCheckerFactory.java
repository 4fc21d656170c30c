/*
 * Produces the PinPolicyBeforeAuthChecker by giving HostFragmentModule.providePinChecker the
 * HostFragment and a PinPolicyCheckerFactory. get() resolves both providers in that order and
 * delegates to the static providePinChecker, whose null check means consumers never receive a null
 * checker.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker;
import ru.gardetra.sbis.login.host.vms.PinPolicyCheckerFactory;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvidePinCheckerFactory implements Factory<PinPolicyBeforeAuthChecker> {
  public final HostFragmentModule module;

  public final Provider<HostFragment> fragmentProvider;

  // Supplies the PinPolicyCheckerFactory that the module builds the checker with; it is read again
  // on every call.
  public final Provider<PinPolicyCheckerFactory> factoryProvider;

  public HostFragmentModule_ProvidePinCheckerFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<PinPolicyCheckerFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PinPolicyBeforeAuthChecker get() {
    // Each call goes to the module anew; any HostScope reuse is applied outside this class.
    return providePinChecker(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvidePinCheckerFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<PinPolicyCheckerFactory> factoryProvider) {
    return new HostFragmentModule_ProvidePinCheckerFactory(module, fragmentProvider, factoryProvider);
  }

  public static PinPolicyBeforeAuthChecker providePinChecker(HostFragmentModule instance,
      HostFragment fragment, PinPolicyCheckerFactory factory) {
    // Can be called directly with ready arguments, and throws NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePinChecker(fragment, factory));
  }
}

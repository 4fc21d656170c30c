/*
 * Supplies a PinCodeFeature typed with AuthPinResult by handing a HostFragment and an AuthPinRepo
 * to HostFragmentModule.provideGeneralPinCodeFeature. Each get() pulls both inputs from their
 * providers and passes them through the static provide method, which rejects a null result.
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
import ru.gardetra.sbis.login.host.vms.AuthPinResult;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

/**
 * The HostScope metadata records the binding's scope, but this class keeps no cached value, so
 * every get() builds through the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideGeneralPinCodeFeatureFactory implements Factory<PinCodeFeature<AuthPinResult>> {
  public final HostFragmentModule module;

  public final Provider<HostFragment> fragmentProvider;

  public final Provider<AuthPinRepo> repoProvider;

  public HostFragmentModule_ProvideGeneralPinCodeFeatureFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<AuthPinRepo> repoProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public PinCodeFeature<AuthPinResult> get() {
    // Java evaluates arguments left to right, so the fragment is obtained before the repo, and the
    // module is called afresh each time.
    return provideGeneralPinCodeFeature(module, fragmentProvider.get(), repoProvider.get());
  }

  public static HostFragmentModule_ProvideGeneralPinCodeFeatureFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<AuthPinRepo> repoProvider) {
    return new HostFragmentModule_ProvideGeneralPinCodeFeatureFactory(module, fragmentProvider, repoProvider);
  }

  public static PinCodeFeature<AuthPinResult> provideGeneralPinCodeFeature(HostFragmentModule instance,
      HostFragment fragment, AuthPinRepo repo) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralPinCodeFeature(fragment, repo));
  }
}

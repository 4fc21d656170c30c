/*
 * Builds the HostRouter from six collaborators: a lifecycle attendant and a command runner, both
 * tied to HostFragment, plus the auth config, the barcode feature, the auth dependency and the
 * AuthPinResult pin code feature. The factory keeps one Provider per collaborator and resolves all
 * six on each get(). It then passes them, together with the module, to the static
 * provideHostRouter. That static method can also be called directly with ready values, which
 * bypasses the providers. The pin code feature comes from its own provider, so the router receives
 * whatever the graph binds for PinCodeFeature<AuthPinResult>.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.HostRouter;
import ru.gardetra.sbis.login.host.vms.AuthPinResult;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideHostRouterFactory implements Factory<HostRouter> {
  // The module that does the actual construction; get() always delegates to it.
  public final HostFragmentModule module;

  public final Provider<LifecycleAttendant<HostFragment>> attendantProvider;

  public final Provider<AuthConfig> configProvider;

  public final Provider<AuthCommandRunner<HostFragment>> commandRunnerProvider;

  public final Provider<AuthBarcodeFeature> barcodeFeatureProvider;

  public final Provider<AuthDependency> dependencyProvider;

  // Resolved last in get(), after the other five providers, because arguments are evaluated left
  // to right.
  public final Provider<PinCodeFeature<AuthPinResult>> pinCodeFeatureProvider;

  public HostFragmentModule_ProvideHostRouterFactory(HostFragmentModule module,
      Provider<LifecycleAttendant<HostFragment>> attendantProvider,
      Provider<AuthConfig> configProvider,
      Provider<AuthCommandRunner<HostFragment>> commandRunnerProvider,
      Provider<AuthBarcodeFeature> barcodeFeatureProvider,
      Provider<AuthDependency> dependencyProvider,
      Provider<PinCodeFeature<AuthPinResult>> pinCodeFeatureProvider) {
    this.module = module;
    this.attendantProvider = attendantProvider;
    this.configProvider = configProvider;
    this.commandRunnerProvider = commandRunnerProvider;
    this.barcodeFeatureProvider = barcodeFeatureProvider;
    this.dependencyProvider = dependencyProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
  }

  @Override
  public HostRouter get() {
    // Each call resolves all six providers anew; whether they return shared or new objects depends
    // on how each one is bound.
    return provideHostRouter(module, attendantProvider.get(), configProvider.get(), commandRunnerProvider.get(), barcodeFeatureProvider.get(), dependencyProvider.get(), pinCodeFeatureProvider.get());
  }

  public static HostFragmentModule_ProvideHostRouterFactory create(HostFragmentModule module,
      Provider<LifecycleAttendant<HostFragment>> attendantProvider,
      Provider<AuthConfig> configProvider,
      Provider<AuthCommandRunner<HostFragment>> commandRunnerProvider,
      Provider<AuthBarcodeFeature> barcodeFeatureProvider,
      Provider<AuthDependency> dependencyProvider,
      Provider<PinCodeFeature<AuthPinResult>> pinCodeFeatureProvider) {
    return new HostFragmentModule_ProvideHostRouterFactory(module, attendantProvider, configProvider, commandRunnerProvider, barcodeFeatureProvider, dependencyProvider, pinCodeFeatureProvider);
  }

  public static HostRouter provideHostRouter(HostFragmentModule instance,
      LifecycleAttendant<HostFragment> attendant, AuthConfig config,
      AuthCommandRunner<HostFragment> commandRunner, AuthBarcodeFeature barcodeFeature,
      AuthDependency dependency, PinCodeFeature<AuthPinResult> pinCodeFeature) {
    // A null router from the module is turned into a NullPointerException here rather than passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideHostRouter(attendant, config, commandRunner, barcodeFeature, dependency, pinCodeFeature));
  }
}

/*
 * Creates HostRouter instances from six dependencies. create and the constructor only store
 * providers, and none of them is asked for a value before get. get takes one value from each
 * provider and passes them, in order, to newInstance, which calls the HostRouter constructor. The
 * factory keeps no cache, so each get builds a new router unless a caller wraps the factory to
 * share one instance.
 */
package ru.gardetra.sbis.login.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.host.vms.AuthPinResult;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

/**
 * Adds no scoping of its own; a wrapper such as DoubleCheck is needed to get one shared router.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostRouter_Factory implements Factory<HostRouter> {
  public final Provider<LifecycleAttendant<HostFragment>> attendantProvider;

  public final Provider<AuthConfig> configProvider;

  public final Provider<AuthCommandRunner<HostFragment>> commandRunnerProvider;

  public final Provider<AuthBarcodeFeature> barcodeFeatureProvider;

  public final Provider<AuthDependency> dependencyProvider;

  // Generic over AuthPinResult, so only a pin-code feature that produces that result type fits the
  // router.
  public final Provider<PinCodeFeature<AuthPinResult>> pinCodeFeatureProvider;

  public HostRouter_Factory(Provider<LifecycleAttendant<HostFragment>> attendantProvider,
      Provider<AuthConfig> configProvider,
      Provider<AuthCommandRunner<HostFragment>> commandRunnerProvider,
      Provider<AuthBarcodeFeature> barcodeFeatureProvider,
      Provider<AuthDependency> dependencyProvider,
      Provider<PinCodeFeature<AuthPinResult>> pinCodeFeatureProvider) {
    this.attendantProvider = attendantProvider;
    this.configProvider = configProvider;
    this.commandRunnerProvider = commandRunnerProvider;
    this.barcodeFeatureProvider = barcodeFeatureProvider;
    this.dependencyProvider = dependencyProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
  }

  @Override
  public HostRouter get() {
    // Providers are resolved left to right in parameter order; if one throws, the later ones are
    // never asked and no router is built.
    return newInstance(attendantProvider.get(), configProvider.get(), commandRunnerProvider.get(), barcodeFeatureProvider.get(), dependencyProvider.get(), pinCodeFeatureProvider.get());
  }

  public static HostRouter_Factory create(
      Provider<LifecycleAttendant<HostFragment>> attendantProvider,
      Provider<AuthConfig> configProvider,
      Provider<AuthCommandRunner<HostFragment>> commandRunnerProvider,
      Provider<AuthBarcodeFeature> barcodeFeatureProvider,
      Provider<AuthDependency> dependencyProvider,
      Provider<PinCodeFeature<AuthPinResult>> pinCodeFeatureProvider) {
    return new HostRouter_Factory(attendantProvider, configProvider, commandRunnerProvider, barcodeFeatureProvider, dependencyProvider, pinCodeFeatureProvider);
  }

  // Lets a caller that already has the six values build a router without provider objects;
  // argument order must match the HostRouter constructor.
  public static HostRouter newInstance(LifecycleAttendant<HostFragment> attendant,
      AuthConfig config, AuthCommandRunner<HostFragment> commandRunner,
      AuthBarcodeFeature barcodeFeature, AuthDependency dependency,
      PinCodeFeature<AuthPinResult> pinCodeFeature) {
    return new HostRouter(attendant, config, commandRunner, barcodeFeature, dependency, pinCodeFeature);
  }
}

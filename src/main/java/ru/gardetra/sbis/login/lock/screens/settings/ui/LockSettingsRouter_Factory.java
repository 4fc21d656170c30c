/*
 * Builds LockSettingsRouter from a BiometryController and a PinCodeFeature typed with String. Each
 * get asks both providers for a value and constructs a new router.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockSettingsRouter_Factory implements Factory<LockSettingsRouter> {
  private final Provider<BiometryController> biometryControllerProvider;
  // The String type argument matches PinCodeRepository<String>, which PinRepository implements by
  // returning the entered digits unchanged. The router therefore receives the entered code as
  // text.
  private final Provider<PinCodeFeature<String>> pinCodeFeatureProvider;

  public LockSettingsRouter_Factory(Provider<BiometryController> biometryControllerProvider, Provider<PinCodeFeature<String>> pinCodeFeatureProvider) {
    this.biometryControllerProvider = biometryControllerProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
  }

  @Override
  public LockSettingsRouter get() {
    // Both providers are read on each call, in constructor order.
    return newInstance(biometryControllerProvider.get(), pinCodeFeatureProvider.get());
  }

  public static LockSettingsRouter_Factory create(Provider<BiometryController> biometryControllerProvider, Provider<PinCodeFeature<String>> pinCodeFeatureProvider) {
    return new LockSettingsRouter_Factory(biometryControllerProvider, pinCodeFeatureProvider);
  }

  public static LockSettingsRouter newInstance(BiometryController biometryController, PinCodeFeature<String> pinCodeFeature) {
    return new LockSettingsRouter(biometryController, pinCodeFeature);
  }
}

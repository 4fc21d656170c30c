/*
 * Fills the injectable fields of a LockSettingsFragment. injectMembers asks each of the two
 * providers for a value and writes it into the fragment through a static setter. The static
 * setters can also be called on their own with ready-made values. Only the controller injector and
 * the pin-code feature are set, and nothing else on the fragment is touched.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsControllerInjector;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockSettingsFragment_MembersInjector implements MembersInjector<LockSettingsFragment> {
  // The providers are public fields and are read on every injectMembers call. Injecting a second
  // fragment therefore fetches the values again.
  public final Provider<LockSettingsControllerInjector> controllerFactoryProvider;

  public final Provider<PinCodeFeature> pinCodeFeatureProvider;

  public LockSettingsFragment_MembersInjector(Provider<LockSettingsControllerInjector> controllerFactoryProvider,
      Provider<PinCodeFeature> pinCodeFeatureProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
  }

  @Override
  public void injectMembers(LockSettingsFragment instance) {
    // The controller injector is written before the pin-code feature. Neither setter reads the
    // other field, so the order does not affect the result.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectPinCodeFeature(instance, pinCodeFeatureProvider.get());
  }

  // The value is assigned directly to the field, so LockSettingsFragment.controllerFactory must
  // stay accessible from this package. Renaming it also requires changing the signature string in
  // the annotation.
  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment.controllerFactory")
  public static void injectControllerFactory(LockSettingsFragment instance,
      LockSettingsControllerInjector controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  // The feature is stored in the fragment's pinCodeFeature field as given.
  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment.pinCodeFeature")
  public static void injectPinCodeFeature(LockSettingsFragment instance, PinCodeFeature pinCodeFeature) {
    instance.pinCodeFeature = pinCodeFeature;
  }
}

/*
 * Sets the controllerFactory field on a BillingFragment from a Provider, so Dagger can fill a
 * fragment it did not construct. injectMembers asks the provider for one BillingAssistedFactory on
 * each call and passes it to the static injectControllerFactory, which writes the field directly.
 * A component that already holds a factory may call that static method itself.
 */
package ru.gardetra.sbis.login.screens.reg.billing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.reg.billing.di.BillingAssistedFactory;

@DaggerGenerated
@QualifierMetadata
public final class BillingFragment_MembersInjector implements MembersInjector<BillingFragment> {
  /**
   * Queried on every injectMembers call; whether the same factory comes back each time depends on
   * the provider.
   */
  public final Provider<BillingAssistedFactory> controllerFactoryProvider;

  public BillingFragment_MembersInjector(
      Provider<BillingAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<BillingFragment> create(
      Provider<BillingAssistedFactory> controllerFactoryProvider) {
    return new BillingFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(BillingFragment instance) {
    // Must run before the fragment first reads controllerFactory, or the field is still unset.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.billing.BillingFragment.controllerFactory")
  public static void injectControllerFactory(BillingFragment instance,
      BillingAssistedFactory controllerFactory) {
    // Direct field write, so the field must be non-private and visible from this package.
    instance.controllerFactory = controllerFactory;
  }
}

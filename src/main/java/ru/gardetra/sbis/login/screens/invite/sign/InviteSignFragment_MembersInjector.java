/*
 * Fills the controllerFactory field of an InviteSignFragment that already exists: injectMembers
 * fetches an InviteSignAssistedFactory from the provider and hands it to the static setter, which
 * writes the field directly.
 */
package ru.gardetra.sbis.login.screens.invite.sign;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignAssistedFactory;

@DaggerGenerated
@QualifierMetadata
public final class InviteSignFragment_MembersInjector implements MembersInjector<InviteSignFragment> {
  public final Provider<InviteSignAssistedFactory> controllerFactoryProvider;

  public InviteSignFragment_MembersInjector(
      Provider<InviteSignAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<InviteSignFragment> create(
      Provider<InviteSignAssistedFactory> controllerFactoryProvider) {
    return new InviteSignFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(InviteSignFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment twice may replace
    // the field with a different factory, depending on the binding.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment.controllerFactory")
  public static void injectControllerFactory(InviteSignFragment instance,
      InviteSignAssistedFactory controllerFactory) {
    // Plain assignment with no null check; the field must be visible from this package.
    instance.controllerFactory = controllerFactory;
  }
}

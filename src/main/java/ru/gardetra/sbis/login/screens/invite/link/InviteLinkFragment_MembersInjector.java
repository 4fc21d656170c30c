/*
 * Injects InviteLinkFragment's controllerFactory field from a Provider of
 * InviteLinkAssistedFactory. injectMembers pulls a value and hands it to the static setter, which
 * writes the field directly.
 */
package ru.gardetra.sbis.login.screens.invite.link;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.invite.link.di.InviteLinkAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class InviteLinkFragment_MembersInjector implements MembersInjector<InviteLinkFragment> {
  public final Provider<InviteLinkAssistedFactory> controllerFactoryProvider;

  public InviteLinkFragment_MembersInjector(
      Provider<InviteLinkAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<InviteLinkFragment> create(
      Provider<InviteLinkAssistedFactory> controllerFactoryProvider) {
    return new InviteLinkFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(InviteLinkFragment instance) {
    // The provider is queried on every injection, so each injected fragment gets whatever that
    // provider returns at that moment.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment.controllerFactory")
  public static void injectControllerFactory(InviteLinkFragment instance,
      InviteLinkAssistedFactory controllerFactory) {
    // This is a direct field write, so controllerFactory must be visible to this class and not
    // private.
    instance.controllerFactory = controllerFactory;
  }
}

/*
 * Injects two collaborators, an InitiatorStreamingInteractionInterface and a
 * ClientWindowInterface, into the matching fields of a TranslationQualityController following
 * Dagger's MembersInjector contract. Each field has its own provider, held from construction.
 * injectMembers pulls one value from each provider and hands it to a static helper that assigns
 * the field directly. The static helpers can also be called on their own with ready values,
 * bypassing the providers.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface;
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface;

@QualifierMetadata
@DaggerGenerated
public final class TranslationQualityController_MembersInjector implements MembersInjector<TranslationQualityController> {
  public final Provider<InitiatorStreamingInteractionInterface> initiatorStreamingInteractionInterfaceProvider;

  public final Provider<ClientWindowInterface> clientWindowInterfaceProvider;

  public TranslationQualityController_MembersInjector(
      Provider<InitiatorStreamingInteractionInterface> initiatorStreamingInteractionInterfaceProvider,
      Provider<ClientWindowInterface> clientWindowInterfaceProvider) {
    this.initiatorStreamingInteractionInterfaceProvider = initiatorStreamingInteractionInterfaceProvider;
    this.clientWindowInterfaceProvider = clientWindowInterfaceProvider;
  }

  /**
   * Argument order matches the constructor: the initiator provider comes first, the client window
   * provider second.
   */
  public static MembersInjector<TranslationQualityController> create(
      Provider<InitiatorStreamingInteractionInterface> initiatorStreamingInteractionInterfaceProvider,
      Provider<ClientWindowInterface> clientWindowInterfaceProvider) {
    return new TranslationQualityController_MembersInjector(initiatorStreamingInteractionInterfaceProvider, clientWindowInterfaceProvider);
  }

  @Override
  public void injectMembers(TranslationQualityController instance) {
    // Fields are set in a fixed order, initiator interface first; if the first provider's get
    // throws, the client window field is left unset.
    injectInitiatorStreamingInteractionInterface(instance, initiatorStreamingInteractionInterfaceProvider.get());
    injectClientWindowInterface(instance, clientWindowInterfaceProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view.TranslationQualityController.clientWindowInterface")
  public static void injectClientWindowInterface(TranslationQualityController instance,
      ClientWindowInterface clientWindowInterface) {
    // Plain field assignment, so the target field must be visible from this package and is
    // overwritten on each injection.
    instance.clientWindowInterface = clientWindowInterface;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view.TranslationQualityController.initiatorStreamingInteractionInterface")
  public static void injectInitiatorStreamingInteractionInterface(
      TranslationQualityController instance,
      InitiatorStreamingInteractionInterface initiatorStreamingInteractionInterface) {
    instance.initiatorStreamingInteractionInterface = initiatorStreamingInteractionInterface;
  }
}

/*
 * Builds TranslationExecutorImpl instances from three dependencies: a streaming interaction
 * interface, a remote control facade and a client window interface. create wraps the three
 * providers once. get is then called whenever an executor is needed: it pulls a value from each
 * provider and hands them to newInstance, which calls the constructor. No instance is kept here,
 * so whether executors share a dependency depends only on what the providers return.
 */
package ru.gardetra.sbis.zenronia.impl.translation.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface;
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorRemoteControlFacade;
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslationExecutorImpl_Factory implements Factory<TranslationExecutorImpl> {
  public final Provider<InitiatorStreamingInteractionInterface> streamingInteractionProvider;

  public final Provider<InitiatorRemoteControlFacade> remoteControlFacadeProvider;

  public final Provider<ClientWindowInterface> clientWindowProvider;

  public TranslationExecutorImpl_Factory(
      Provider<InitiatorStreamingInteractionInterface> streamingInteractionProvider,
      Provider<InitiatorRemoteControlFacade> remoteControlFacadeProvider,
      Provider<ClientWindowInterface> clientWindowProvider) {
    this.streamingInteractionProvider = streamingInteractionProvider;
    this.remoteControlFacadeProvider = remoteControlFacadeProvider;
    this.clientWindowProvider = clientWindowProvider;
  }

  @Override
  public TranslationExecutorImpl get() {
    // Providers are asked in constructor order: streaming interaction, remote control, client
    // window. If one throws, the later providers are not asked and no executor is built.
    return newInstance(streamingInteractionProvider.get(), remoteControlFacadeProvider.get(), clientWindowProvider.get());
  }

  public static TranslationExecutorImpl_Factory create(
      Provider<InitiatorStreamingInteractionInterface> streamingInteractionProvider,
      Provider<InitiatorRemoteControlFacade> remoteControlFacadeProvider,
      Provider<ClientWindowInterface> clientWindowProvider) {
    return new TranslationExecutorImpl_Factory(streamingInteractionProvider, remoteControlFacadeProvider, clientWindowProvider);
  }

  public static TranslationExecutorImpl newInstance(
      InitiatorStreamingInteractionInterface streamingInteraction,
      InitiatorRemoteControlFacade remoteControlFacade, ClientWindowInterface clientWindow) {
    return new TranslationExecutorImpl(streamingInteraction, remoteControlFacade, clientWindow);
  }
}

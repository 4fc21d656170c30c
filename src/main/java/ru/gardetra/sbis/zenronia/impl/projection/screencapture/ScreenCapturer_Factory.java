/*
 * Builds ScreenCapturer objects by combining two call-time arguments, MediaProjection and Context,
 * with four constructor dependencies taken from providers. It then sets the settings interactor
 * field through ScreenCapturer_MembersInjector. The order is fixed: construct first, inject
 * second. The class implements no Dagger interface; ScreenCapturerFactory_Impl wraps it to expose
 * a create method.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture;

import android.content.Context;
import android.media.projection.MediaProjection;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.AcceptorStreamingInteractionInterface;
import ru.gardetra.sbis.mobile.zenronia.generated.SessionEventsInterface;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenCapturer_Factory {
  // Resolved on every get call, so each capturer receives whatever this provider returns at that
  // moment.
  public final Provider<ScreenCapturerQualityStrategyFactory> qualityStrategyFactoryProvider;

  public final Provider<SessionEventsInterface> sessionEventsInterfaceProvider;

  public final Provider<AcceptorStreamingInteractionInterface> acceptorStreamingInteractionInterfaceProvider;

  // Supplies the processor factory passed to the ScreenCapturer constructor.
  public final Provider<ScreenCaptureProcessorFactory> screenCaptureProcessorFactoryProvider;

  // Never passed to the constructor; it is only used afterwards, for field injection.
  public final Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider;

  // Only stores the providers; none is resolved until get runs.
  public ScreenCapturer_Factory(
      Provider<ScreenCapturerQualityStrategyFactory> qualityStrategyFactoryProvider,
      Provider<SessionEventsInterface> sessionEventsInterfaceProvider,
      Provider<AcceptorStreamingInteractionInterface> acceptorStreamingInteractionInterfaceProvider,
      Provider<ScreenCaptureProcessorFactory> screenCaptureProcessorFactoryProvider,
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    this.qualityStrategyFactoryProvider = qualityStrategyFactoryProvider;
    this.sessionEventsInterfaceProvider = sessionEventsInterfaceProvider;
    this.acceptorStreamingInteractionInterfaceProvider = acceptorStreamingInteractionInterfaceProvider;
    this.screenCaptureProcessorFactoryProvider = screenCaptureProcessorFactoryProvider;
    this.zenroNiaSettingsInteractorProvider = zenroNiaSettingsInteractorProvider;
  }

  // Each call builds a new ScreenCapturer. The settings interactor is set as a field only after
  // the constructor returns. The constructor, and anything it calls, must not read
  // zenroNiaSettingsInteractor, because it is still unset at that point.
  public ScreenCapturer get(MediaProjection mediaProjection, Context context) {
    // The providers are resolved in argument order on every call. mediaProjection and context pass
    // through unchanged.
    ScreenCapturer instance = newInstance(mediaProjection, context, qualityStrategyFactoryProvider.get(), sessionEventsInterfaceProvider.get(), acceptorStreamingInteractionInterfaceProvider.get(), screenCaptureProcessorFactoryProvider.get());
    ScreenCapturer_MembersInjector.injectZenroNiaSettingsInteractor(instance, zenroNiaSettingsInteractorProvider.get());
    // The instance is returned only after injection, so callers of get receive it fully set up.
    return instance;
  }

  // Static creator; it forwards the providers in the same order as the constructor.
  public static ScreenCapturer_Factory create(
      Provider<ScreenCapturerQualityStrategyFactory> qualityStrategyFactoryProvider,
      Provider<SessionEventsInterface> sessionEventsInterfaceProvider,
      Provider<AcceptorStreamingInteractionInterface> acceptorStreamingInteractionInterfaceProvider,
      Provider<ScreenCaptureProcessorFactory> screenCaptureProcessorFactoryProvider,
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    return new ScreenCapturer_Factory(qualityStrategyFactoryProvider, sessionEventsInterfaceProvider, acceptorStreamingInteractionInterfaceProvider, screenCaptureProcessorFactoryProvider, zenroNiaSettingsInteractorProvider);
  }

  // This path runs the constructor only. The result has no settings interactor until
  // ScreenCapturer_MembersInjector.injectZenroNiaSettingsInteractor is called on it.
  public static ScreenCapturer newInstance(MediaProjection mediaProjection, Context context,
      ScreenCapturerQualityStrategyFactory qualityStrategyFactory,
      SessionEventsInterface sessionEventsInterface,
      AcceptorStreamingInteractionInterface acceptorStreamingInteractionInterface,
      ScreenCaptureProcessorFactory screenCaptureProcessorFactory) {
    // A plain constructor call with all six arguments.
    return new ScreenCapturer(mediaProjection, context, qualityStrategyFactory, sessionEventsInterface, acceptorStreamingInteractionInterface, screenCaptureProcessorFactory);
  }
}

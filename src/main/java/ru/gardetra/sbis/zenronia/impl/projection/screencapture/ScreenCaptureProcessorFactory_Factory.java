/*
 * Supplies ScreenCaptureProcessorFactory instances to the graph from two providers, one for the
 * settings interactor and one for ZenroNiaService.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

/**
 * Builds a ScreenCaptureProcessorFactory from the settings interactor and ZenroNiaService. Both
 * are resolved eagerly, so unlike in FloatingViewSubService_Factory, the service is obtained as
 * soon as get() runs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScreenCaptureProcessorFactory_Factory implements Factory<ScreenCaptureProcessorFactory> {
  public final Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider;

  /**
   * Called once per get(), so each new processor factory takes whatever ZenroNiaService instance
   * this provider returns at that moment.
   */
  public final Provider<ZenroNiaService> zenroNiaServiceProvider;

  public ScreenCaptureProcessorFactory_Factory(
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider,
      Provider<ZenroNiaService> zenroNiaServiceProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.zenroNiaServiceProvider = zenroNiaServiceProvider;
  }

  @Override
  public ScreenCaptureProcessorFactory get() {
    // The providers are called in argument order, settings interactor first. If either one throws,
    // no processor factory is built and the exception reaches the caller of get().
    return newInstance(settingsInteractorProvider.get(), zenroNiaServiceProvider.get());
  }

  public static ScreenCaptureProcessorFactory_Factory create(
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider,
      Provider<ZenroNiaService> zenroNiaServiceProvider) {
    return new ScreenCaptureProcessorFactory_Factory(settingsInteractorProvider, zenroNiaServiceProvider);
  }

  /**
   * Constructs directly from values that are already available; get() ends with this same call,
   * and it can also be used without any provider.
   */
  public static ScreenCaptureProcessorFactory newInstance(
      ZenroNiaSettingsInteractor settingsInteractor, ZenroNiaService zenroNiaService) {
    return new ScreenCaptureProcessorFactory(settingsInteractor, zenroNiaService);
  }
}

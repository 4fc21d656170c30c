/*
 * A Dagger Factory that builds ScreenCapturerQualityStrategyFactory objects from a single
 * dependency, the settings interactor.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenCapturerQualityStrategyFactory_Factory implements Factory<ScreenCapturerQualityStrategyFactory> {
  public final Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider;

  public ScreenCapturerQualityStrategyFactory_Factory(
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public ScreenCapturerQualityStrategyFactory get() {
    // Resolves the provider and constructs a new object on every call; this class does no caching
    // of its own.
    return newInstance(settingsInteractorProvider.get());
  }

  // Static creator; it only stores the provider and resolves nothing yet.
  public static ScreenCapturerQualityStrategyFactory_Factory create(
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider) {
    return new ScreenCapturerQualityStrategyFactory_Factory(settingsInteractorProvider);
  }

  // Takes the interactor directly, so it can be used without any provider; the constructor is the
  // only place the interactor is handed in.
  public static ScreenCapturerQualityStrategyFactory newInstance(
      ZenroNiaSettingsInteractor settingsInteractor) {
    return new ScreenCapturerQualityStrategyFactory(settingsInteractor);
  }
}

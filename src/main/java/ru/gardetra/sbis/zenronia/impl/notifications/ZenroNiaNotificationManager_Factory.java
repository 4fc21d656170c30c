/*
 * Supplies ZenroNiaNotificationManager instances to the dependency graph from a provider of the
 * settings interactor.
 */
package ru.gardetra.sbis.zenronia.impl.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

/**
 * Builds a ZenroNiaNotificationManager around the settings interactor. Each get() on this factory
 * constructs a new manager, so any sharing has to come from whoever wraps the factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZenroNiaNotificationManager_Factory implements Factory<ZenroNiaNotificationManager> {
  public final Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider;

  public ZenroNiaNotificationManager_Factory(
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public ZenroNiaNotificationManager get() {
    // The settings interactor is requested from its provider on every get(), before the manager is
    // built, so the manager receives whatever instance that provider returns at the time.
    return newInstance(settingsInteractorProvider.get());
  }

  public static ZenroNiaNotificationManager_Factory create(
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider) {
    return new ZenroNiaNotificationManager_Factory(settingsInteractorProvider);
  }

  // Builds the manager from an interactor that is already available, with no provider involved;
  // get() ends with this same call.
  public static ZenroNiaNotificationManager newInstance(
      ZenroNiaSettingsInteractor settingsInteractor) {
    return new ZenroNiaNotificationManager(settingsInteractor);
  }
}

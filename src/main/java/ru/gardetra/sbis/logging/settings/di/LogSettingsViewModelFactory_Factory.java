/*
 * Builds LogSettingsViewModelFactory for the injection graph from a provider of the delivery
 * interactor. Each get asks that provider for an interactor and constructs a new factory.
 * newInstance does the construction alone, for callers that already hold an interactor.
 */
package ru.gardetra.sbis.logging.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;

/**
 * The scope is only recorded as metadata here; this class keeps no instance and builds a new
 * factory on every get.
 */
@ScopeMetadata("ru.gardetra.sbis.logging.settings.di.LoggingScope")
@QualifierMetadata
@DaggerGenerated
public final class LogSettingsViewModelFactory_Factory implements Factory<LogSettingsViewModelFactory> {
  public final Provider<LogDeliveryInteractor> deliveryInteractorProvider;

  public LogSettingsViewModelFactory_Factory(Provider<LogDeliveryInteractor> deliveryInteractorProvider) {
    this.deliveryInteractorProvider = deliveryInteractorProvider;
  }

  @Override
  public LogSettingsViewModelFactory get() {
    return newInstance(deliveryInteractorProvider.get());
  }

  public static LogSettingsViewModelFactory_Factory create(Provider<LogDeliveryInteractor> deliveryInteractorProvider) {
    return new LogSettingsViewModelFactory_Factory(deliveryInteractorProvider);
  }

  public static LogSettingsViewModelFactory newInstance(LogDeliveryInteractor deliveryInteractor) {
    return new LogSettingsViewModelFactory(deliveryInteractor);
  }
}

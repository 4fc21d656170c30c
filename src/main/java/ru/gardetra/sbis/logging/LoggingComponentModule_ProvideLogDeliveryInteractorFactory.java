/*
 * Provides LogDeliveryInteractor objects by taking a LogDeliveryService from its provider and
 * passing it to LoggingComponentModule.provideLogDeliveryInteractor. get() does this on each call,
 * while the static provideLogDeliveryInteractor lets callers that already hold a service skip the
 * provider. A null result from the module method raises an error instead of being returned.
 */
package ru.gardetra.sbis.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.logging.domain.LogDeliveryService;
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;

/**
 * The Singleton scope is recorded only as metadata; this factory caches nothing, so each get()
 * asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggingComponentModule_ProvideLogDeliveryInteractorFactory implements Factory<LogDeliveryInteractor> {
  public final LoggingComponentModule module;

  public final Provider<LogDeliveryService> serviceProvider;

  public LoggingComponentModule_ProvideLogDeliveryInteractorFactory(LoggingComponentModule module,
      Provider<LogDeliveryService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LogDeliveryInteractor get() {
    // The service is fetched from the provider on each call before the module method runs.
    return provideLogDeliveryInteractor(module, serviceProvider.get());
  }

  public static LoggingComponentModule_ProvideLogDeliveryInteractorFactory create(
      LoggingComponentModule module, Provider<LogDeliveryService> serviceProvider) {
    return new LoggingComponentModule_ProvideLogDeliveryInteractorFactory(module, serviceProvider);
  }

  public static LogDeliveryInteractor provideLogDeliveryInteractor(LoggingComponentModule module,
      LogDeliveryService service) {
    return Preconditions.checkNotNullFromProvides(module.provideLogDeliveryInteractor(service));
  }
}

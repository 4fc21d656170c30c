/*
 * Same shape as the delivery factory, for LogPackageInteractor: get() takes a LogPackageService
 * from serviceProvider and hands it to module.provideLogPackageInteractor, create builds the
 * factory, and the static provide method serves callers with a service already in hand.
 * checkNotNullFromProvides turns a null result from the module into an exception.
 */
package ru.gardetra.sbis.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.logging.domain.LogPackageService;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor;

/**
 * Scope is recorded as metadata only; no instance is kept here, so repeated get() calls reach the
 * module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggingComponentModule_ProvideLogPackageInteractorFactory implements Factory<LogPackageInteractor> {
  public final LoggingComponentModule module;

  public final Provider<LogPackageService> serviceProvider;

  public LoggingComponentModule_ProvideLogPackageInteractorFactory(LoggingComponentModule module,
      Provider<LogPackageService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LogPackageInteractor get() {
    return provideLogPackageInteractor(module, serviceProvider.get());
  }

  public static LoggingComponentModule_ProvideLogPackageInteractorFactory create(
      LoggingComponentModule module, Provider<LogPackageService> serviceProvider) {
    return new LoggingComponentModule_ProvideLogPackageInteractorFactory(module, serviceProvider);
  }

  public static LogPackageInteractor provideLogPackageInteractor(LoggingComponentModule module,
      LogPackageService service) {
    // The module comes in as an argument rather than a field, so this static method works for any
    // module instance.
    return Preconditions.checkNotNullFromProvides(module.provideLogPackageInteractor(service));
  }
}

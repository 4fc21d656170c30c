/*
 * Implements the logging component by wrapping each module factory in a DoubleCheck provider at
 * construction. The feature, both services and both interactors are therefore created only on
 * first request, and the same instance is returned afterwards. Each interactor factory receives
 * the matching service provider, so resolving an interactor resolves and caches its service too.
 * Log settings builders are handed this instance and read its delivery interactor provider when
 * they build.
 */
package app.logging.init;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.gardetra.sbis.logging.LoggingComponent;
import ru.gardetra.sbis.logging.LoggingComponentModule;
import ru.gardetra.sbis.logging.LoggingComponentModule_ProvideLogDeliveryInteractorFactory;
import ru.gardetra.sbis.logging.LoggingComponentModule_ProvideLogDeliveryServiceFactory;
import ru.gardetra.sbis.logging.LoggingComponentModule_ProvideLogPackageInteractorFactory;
import ru.gardetra.sbis.logging.LoggingComponentModule_ProvideLogPackageServiceFactory;
import ru.gardetra.sbis.logging.LoggingComponentModule_ProvideLoggingFeatureFactory;
import ru.gardetra.sbis.logging.LoggingDependency;
import ru.gardetra.sbis.logging.domain.LogDeliveryService;
import ru.gardetra.sbis.logging.domain.LogPackageService;
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor;
import ru.gardetra.sbis.logging.settings.di.LogSettingsComponent;
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature;

public final class LoggingComponentImpl implements LoggingComponent {
  /**
   * Passed to subcomponent builders so they can reach the providers below.
   */
  public final LoggingComponentImpl self = this;

  public final LoggingDependency dependency;

  public final Provider<LoggingFeature> featureProvider;

  public final Provider<LogPackageService> logPackageServiceProvider;

  public final Provider<LogDeliveryService> logDeliveryServiceProvider;

  public final Provider<LogPackageInteractor> logPackageInteractorProvider;

  public final Provider<LogDeliveryInteractor> logDeliveryInteractorProvider;

  /**
   * The service providers are assigned before the interactor providers because the interactor
   * factories take them as inputs.
   */
  public LoggingComponentImpl(LoggingComponentModule module, LoggingDependency dependencyParam) {
    this.dependency = dependencyParam;
    this.featureProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLoggingFeatureFactory.create(module));
    this.logPackageServiceProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLogPackageServiceFactory.create(module));
    this.logDeliveryServiceProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLogDeliveryServiceFactory.create(module));
    this.logPackageInteractorProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLogPackageInteractorFactory.create(module, logPackageServiceProvider));
    this.logDeliveryInteractorProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLogDeliveryInteractorFactory.create(module, logDeliveryServiceProvider));
  }

  @Override
  public LoggingFeature getLoggingFeature() {
    return featureProvider.get();
  }

  @Override
  public LoggingDependency getLoggingDependency() {
    // Returned exactly as it was passed in, null included; no provider wraps it.
    return dependency;
  }

  @Override
  public LogPackageService logPackageService() {
    // The first call creates the service; later calls, from here or through an interactor, get the
    // same object.
    return logPackageServiceProvider.get();
  }

  @Override
  public LogDeliveryService logDeliveryService() {
    return logDeliveryServiceProvider.get();
  }

  @Override
  public LogPackageInteractor logPackageInteractor() {
    return logPackageInteractorProvider.get();
  }

  @Override
  public LogDeliveryInteractor logDeliveryInteractor() {
    return logDeliveryInteractorProvider.get();
  }

  @Override
  public LogSettingsComponent.Builder logSettingsComponentBuilder() {
    // Returns a fresh builder on every call, while all components built from them share this
    // instance's cached providers.
    return new LogSettingsComponentBuilder(self);
  }
}

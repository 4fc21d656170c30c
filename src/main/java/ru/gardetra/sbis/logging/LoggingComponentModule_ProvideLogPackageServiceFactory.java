/*
 * Supplies LogPackageService to the logging graph through
 * LoggingComponentModule.provideLogPackageService. Both get() and the static helper run the module
 * method and then Preconditions.checkNotNullFromProvides, which throws on a null result. No
 * instance is kept here, so each get() creates a new LogPackageServiceImpl through the module.
 * Keeping a single instance, as the Singleton metadata suggests, depends on whatever wraps this
 * factory.
 */
package ru.gardetra.sbis.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.logging.domain.LogPackageService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggingComponentModule_ProvideLogPackageServiceFactory implements Factory<LogPackageService> {
  /**
   * The module instance used for every provision call.
   */
  public final LoggingComponentModule module;

  public LoggingComponentModule_ProvideLogPackageServiceFactory(LoggingComponentModule module) {
    this.module = module;
  }

  @Override
  public LogPackageService get() {
    return provideLogPackageService(module);
  }

  public static LoggingComponentModule_ProvideLogPackageServiceFactory create(LoggingComponentModule module) {
    return new LoggingComponentModule_ProvideLogPackageServiceFactory(module);
  }

  public static LogPackageService provideLogPackageService(LoggingComponentModule instance) {
    // A null from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLogPackageService());
  }
}

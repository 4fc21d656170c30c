/*
 * Dagger factory for InAppUpdateChecker, which asks Google Play for update info. get() fetches the
 * application, the settings holder and a dispatcher on each call and builds a new checker.
 */
package ru.gardetra.sbis.version_checker.domain.service;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder;

@DaggerGenerated
public final class InAppUpdateChecker_Factory implements Factory<InAppUpdateChecker> {
  private final Provider<Application> applicationProvider;

  /**
   * The settings holder's recommendedInterval becomes the checker's daysForUpdate.
   */
  private final Provider<VersioningSettingsHolder> settingsHolderProvider;

  /**
   * The checker runs its store request on this dispatcher inside a 10-second timeout. The type
   * alone does not separate it from the Default dispatcher the module also provides, so the
   * graph's binding decides which one arrives here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InAppUpdateChecker_Factory(Provider<Application> applicationProvider, Provider<VersioningSettingsHolder> settingsHolderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsHolderProvider = settingsHolderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InAppUpdateChecker get() {
    return newInstance(applicationProvider.get(), settingsHolderProvider.get(), ioDispatcherProvider.get());
  }

  public static InAppUpdateChecker_Factory create(Provider<Application> applicationProvider, Provider<VersioningSettingsHolder> settingsHolderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InAppUpdateChecker_Factory(applicationProvider, settingsHolderProvider, ioDispatcherProvider);
  }

  public static InAppUpdateChecker newInstance(Application application, VersioningSettingsHolder settingsHolder, CoroutineDispatcher ioDispatcher) {
    return new InAppUpdateChecker(application, settingsHolder, ioDispatcher);
  }
}

/*
 * Supplies UpdateSourceDetector objects for Dagger from an application provider and a settings
 * holder provider. get() reads both providers on each call and passes them to newInstance, which
 * constructs a new detector every time. create only wraps the two providers in a new factory. The
 * detector reads the settings when detect() runs, not when it is built.
 */
package ru.gardetra.sbis.version_checker.domain.source;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder;

@DaggerGenerated
public final class UpdateSourceDetector_Factory implements Factory<UpdateSourceDetector> {
  private final Provider<Application> applicationProvider;

  private final Provider<VersioningSettingsHolder> settingsHolderProvider;

  public UpdateSourceDetector_Factory(Provider<Application> applicationProvider, Provider<VersioningSettingsHolder> settingsHolderProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsHolderProvider = settingsHolderProvider;
  }

  @Override
  public UpdateSourceDetector get() {
    return newInstance(applicationProvider.get(), settingsHolderProvider.get());
  }

  public static UpdateSourceDetector_Factory create(Provider<Application> applicationProvider, Provider<VersioningSettingsHolder> settingsHolderProvider) {
    return new UpdateSourceDetector_Factory(applicationProvider, settingsHolderProvider);
  }

  public static UpdateSourceDetector newInstance(Application application, VersioningSettingsHolder settingsHolder) {
    return new UpdateSourceDetector(application, settingsHolder);
  }
}

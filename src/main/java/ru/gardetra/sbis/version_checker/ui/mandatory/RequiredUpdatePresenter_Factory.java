/*
 * Supplies RequiredUpdatePresenter objects for Dagger from providers of the app name string, the
 * update command factory and analytics. get() reads the three providers each time it is called and
 * passes them to newInstance, which builds a new presenter. The app name is bound as a plain
 * String provider, so whichever String binding the component holds becomes the name shown on the
 * mandatory screen.
 */
package ru.gardetra.sbis.version_checker.ui.mandatory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.version_checker.analytics.Analytics;
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory;

@DaggerGenerated
public final class RequiredUpdatePresenter_Factory implements Factory<RequiredUpdatePresenter> {
  private final Provider<String> appNameProvider;

  private final Provider<UpdateCommandFactory> commandFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public RequiredUpdatePresenter_Factory(Provider<String> appNameProvider, Provider<UpdateCommandFactory> commandFactoryProvider, Provider<Analytics> analyticsProvider) {
    this.appNameProvider = appNameProvider;
    this.commandFactoryProvider = commandFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RequiredUpdatePresenter get() {
    return newInstance(appNameProvider.get(), commandFactoryProvider.get(), analyticsProvider.get());
  }

  public static RequiredUpdatePresenter_Factory create(Provider<String> appNameProvider, Provider<UpdateCommandFactory> commandFactoryProvider, Provider<Analytics> analyticsProvider) {
    return new RequiredUpdatePresenter_Factory(appNameProvider, commandFactoryProvider, analyticsProvider);
  }

  public static RequiredUpdatePresenter newInstance(String appName, UpdateCommandFactory commandFactory, Analytics analytics) {
    return new RequiredUpdatePresenter(appName, commandFactory, analytics);
  }
}

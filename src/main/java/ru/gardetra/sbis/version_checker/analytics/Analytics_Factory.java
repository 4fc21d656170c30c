/*
 * Dagger factory for Analytics. get delegates to newInstance, which builds a new Analytics on
 * every call, while create returns the factory held in AnalyticsFactoryHolder instead of
 * constructing one.
 */
package ru.gardetra.sbis.version_checker.analytics;

import app.versioncheck.AnalyticsFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Analytics_Factory implements Factory<Analytics> {
  @Override
  public Analytics get() {
    return newInstance();
  }

  public static Analytics_Factory create() {
    return AnalyticsFactoryHolder.analyticsFactory;
  }

  public static Analytics newInstance() {
    return new Analytics();
  }
}

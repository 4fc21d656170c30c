/*
 * Dagger factory for LoginsRouter, which has no dependencies, so get constructs a new router on
 * each call.
 */
package ru.gardetra.sbis.login.screens.recovery.logins.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.LoginsRouterFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginsRouter_Factory implements Factory<LoginsRouter> {
  @Override
  public LoginsRouter get() {
    return newInstance();
  }

  public static LoginsRouter_Factory create() {
    // create returns the instance held in LoginsRouterFactoryHolder.INSTANCE rather than building
    // a new factory.
    return LoginsRouterFactoryHolder.INSTANCE;
  }

  public static LoginsRouter newInstance() {
    return new LoginsRouter();
  }
}

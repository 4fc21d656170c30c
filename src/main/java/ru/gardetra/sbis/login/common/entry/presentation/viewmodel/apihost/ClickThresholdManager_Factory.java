/*
 * Supplies ClickThresholdManager objects to Dagger: get delegates to newInstance, so every call
 * yields a new, unscoped manager built with its no-argument constructor.
 */
package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost;

import app.dorrolia.ConnectionToClientReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClickThresholdManager_Factory implements Factory<ClickThresholdManager> {
  @Override
  public ClickThresholdManager get() {
    return newInstance();
  }

  // Returns the shared factory stored in ConnectionToClientReducer.INSTANCE instead of creating
  // one.
  public static ClickThresholdManager_Factory create() {
    return ConnectionToClientReducer.INSTANCE;
  }

  public static ClickThresholdManager newInstance() {
    return new ClickThresholdManager();
  }
}

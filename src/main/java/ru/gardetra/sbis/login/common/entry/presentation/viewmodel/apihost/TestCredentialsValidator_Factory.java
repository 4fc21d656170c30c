/*
 * Supplies TestCredentialsValidator objects to Dagger: get delegates to newInstance, so every call
 * yields a new, unscoped validator from its no-argument constructor.
 */
package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost;

import app.dorrolia.LockToken;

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
public final class TestCredentialsValidator_Factory implements Factory<TestCredentialsValidator> {
  @Override
  public TestCredentialsValidator get() {
    return newInstance();
  }

  // Returns the shared factory stored in LockToken.INSTANCE instead of creating one.
  public static TestCredentialsValidator_Factory create() {
    return LockToken.INSTANCE;
  }

  public static TestCredentialsValidator newInstance() {
    return new TestCredentialsValidator();
  }
}

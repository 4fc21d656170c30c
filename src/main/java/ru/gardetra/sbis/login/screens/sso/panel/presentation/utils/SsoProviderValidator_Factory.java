/*
 * Dagger factory for SsoProviderValidator, which takes no dependencies; get() delegates to
 * newInstance(), which constructs a new validator each time.
 */
package ru.gardetra.sbis.login.screens.sso.panel.presentation.utils;

import ssoprovidervalidator.SsoProviderValidatorInstance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoProviderValidator_Factory implements Factory<SsoProviderValidator> {
  @Override
  public SsoProviderValidator get() {
    return newInstance();
  }

  public static SsoProviderValidator_Factory create() {
    // Returns the factory stored as a static field elsewhere rather than allocating one per
    // create() call.
    return SsoProviderValidatorInstance.instance;
  }

  public static SsoProviderValidator newInstance() {
    return new SsoProviderValidator();
  }
}

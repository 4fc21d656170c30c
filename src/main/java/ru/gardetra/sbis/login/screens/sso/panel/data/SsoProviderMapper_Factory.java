/*
 * Dagger factory for SsoProviderMapper, which needs no dependencies: get() calls newInstance(),
 * and newInstance() runs the no-argument constructor, so each call returns a new mapper.
 */
package ru.gardetra.sbis.login.screens.sso.panel.data;

import ssoprovidermapper.SsoProviderMapperInstance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoProviderMapper_Factory implements Factory<SsoProviderMapper> {
  @Override
  public SsoProviderMapper get() {
    return newInstance();
  }

  public static SsoProviderMapper_Factory create() {
    // No factory is built here; the one held in a static field of another class is returned.
    return SsoProviderMapperInstance.instance;
  }

  public static SsoProviderMapper newInstance() {
    return new SsoProviderMapper();
  }
}

/*
 * Supplies LoginSettingsContactMapper instances: create returns a shared factory held by
 * ContactMapperFactoryHolder, while get and newInstance build a new mapper on each call, with no
 * caching.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers;

import loginsettings.ContactMapperFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginSettingsContactMapper_Factory implements Factory<LoginSettingsContactMapper> {
  @Override
  public LoginSettingsContactMapper get() {
    return newInstance();
  }

  public static LoginSettingsContactMapper_Factory create() {
    return ContactMapperFactoryHolder.contactMapperFactory;
  }

  public static LoginSettingsContactMapper newInstance() {
    return new LoginSettingsContactMapper();
  }
}

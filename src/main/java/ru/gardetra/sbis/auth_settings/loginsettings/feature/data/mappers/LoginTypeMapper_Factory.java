/*
 * Supplies LoginTypeMapper instances: create returns the shared factory from
 * LoginTypeMapperFactoryHolder, and get or newInstance make a new mapper on every call.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers;

import loginsettings.LoginTypeMapperFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginTypeMapper_Factory implements Factory<LoginTypeMapper> {
  @Override
  public LoginTypeMapper get() {
    return newInstance();
  }

  public static LoginTypeMapper_Factory create() {
    return LoginTypeMapperFactoryHolder.loginTypeMapperFactory;
  }

  public static LoginTypeMapper newInstance() {
    return new LoginTypeMapper();
  }
}

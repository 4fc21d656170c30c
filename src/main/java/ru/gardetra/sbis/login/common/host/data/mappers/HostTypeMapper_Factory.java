/*
 * Dagger factory for HostTypeMapper. get() builds a new mapper on every call. create() returns the
 * one shared instance held in HostTypeMappers.factory rather than a new factory.
 */
package ru.gardetra.sbis.login.common.host.data.mappers;

import app.login.hosts.HostTypeMappers;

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
public final class HostTypeMapper_Factory implements Factory<HostTypeMapper> {
  @Override
  public HostTypeMapper get() {
    return newInstance();
  }

  public static HostTypeMapper_Factory create() {
    return HostTypeMappers.factory;
  }

  public static HostTypeMapper newInstance() {
    return new HostTypeMapper();
  }
}

/*
 * Dagger factory for ServerHostMapper. get() builds a new mapper on every call. create() hands
 * back the shared factory held in ServerHostMappers.factory rather than making one.
 */
package ru.gardetra.sbis.login.common.host.data.mappers;

import app.login.hosts.ServerHostMappers;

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
public final class ServerHostMapper_Factory implements Factory<ServerHostMapper> {
  @Override
  public ServerHostMapper get() {
    return newInstance();
  }

  public static ServerHostMapper_Factory create() {
    return ServerHostMappers.factory;
  }

  public static ServerHostMapper newInstance() {
    return new ServerHostMapper();
  }
}

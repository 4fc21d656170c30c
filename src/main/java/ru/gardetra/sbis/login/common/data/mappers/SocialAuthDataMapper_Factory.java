/*
 * Dagger factory for SocialAuthDataMapper, which takes no arguments and keeps no state. get() and
 * newInstance() each return a new mapper, and create() returns a new factory.
 */
package ru.gardetra.sbis.login.common.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SocialAuthDataMapper_Factory implements Factory<SocialAuthDataMapper> {
  public SocialAuthDataMapper_Factory() {
  }

  @Override
  public SocialAuthDataMapper get() {
    return newInstance();
  }

  public static SocialAuthDataMapper_Factory create() {
    return new SocialAuthDataMapper_Factory();
  }

  public static SocialAuthDataMapper newInstance() {
    return new SocialAuthDataMapper();
  }
}

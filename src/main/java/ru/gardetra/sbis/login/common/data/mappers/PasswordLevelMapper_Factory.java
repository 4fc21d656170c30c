/*
 * Dagger factory for the argument-free PasswordLevelMapper. get(), create() and newInstance() each
 * make a new object, and the mapper keeps no state between calls.
 */
package ru.gardetra.sbis.login.common.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PasswordLevelMapper_Factory implements Factory<PasswordLevelMapper> {
  public PasswordLevelMapper_Factory() {
  }

  @Override
  public PasswordLevelMapper get() {
    return newInstance();
  }

  public static PasswordLevelMapper_Factory create() {
    return new PasswordLevelMapper_Factory();
  }

  public static PasswordLevelMapper newInstance() {
    return new PasswordLevelMapper();
  }
}

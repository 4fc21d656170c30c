/*
 * Entry point to the lock singleton component; each factory call returns a new factory instance.
 */
package ru.gardetra.sbis.login.lock.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerLockSingletonComponent {
  public static LockSingletonComponent.Factory factory() {
    return new LockSingletonComponentFactory();
  }
}

/*
 * Exposes a static entry point that returns a new LogComponent.Factory on every call.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerLogComponent {
  public static LogComponent.Factory factory() {
    return new LogComponentFactoryImpl();
  }
}

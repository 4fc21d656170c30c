/*
 * Entry point whose builder() hands out a fresh LoggingComponentBuilder on every call.
 */
package ru.gardetra.sbis.logging;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerLoggingComponent {

  public static LoggingComponent.Builder builder() {
    return new LoggingComponentBuilder();
  }
}

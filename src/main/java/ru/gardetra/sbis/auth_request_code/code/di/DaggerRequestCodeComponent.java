/*
 * Exposes a static entry point that returns a new RequestCodeComponent.Factory instance on each
 * call.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerRequestCodeComponent {
  public static RequestCodeComponent.Factory factory() {
    return new ru.gardetra.sbis.auth_request_code.code.di.RequestCodeComponentFactory();
  }
}

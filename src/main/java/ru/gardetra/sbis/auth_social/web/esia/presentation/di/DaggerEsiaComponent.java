/*
 * Entry point whose factory() returns a new EsiaComponentFactory on every call, with no state
 * shared between calls.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerEsiaComponent {
  public static EsiaComponent.Factory factory() {
    return new EsiaComponentFactory();
  }
}

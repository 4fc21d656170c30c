/*
 * Entry point whose factory() returns a new AppleComponentFactory on every call, with no state
 * shared between calls.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerAppleComponent {
  public static AppleComponent.Factory factory() {
    return new AppleComponentFactory();
  }
}

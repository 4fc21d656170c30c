/*
 * Entry point whose factory() returns a new SocialComponentFactory on every call, with no state
 * shared between calls.
 */
package ru.gardetra.sbis.auth_social.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSocialSingletonComponent {
  public static SocialSingletonComponent.Factory factory() {
    return new SocialComponentFactory();
  }
}

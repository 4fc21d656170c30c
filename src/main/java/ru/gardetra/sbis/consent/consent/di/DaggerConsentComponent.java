/*
 * Entry point of the consent component: each factory() call returns a new
 * ConsentComponentFactoryImpl.
 */
package ru.gardetra.sbis.consent.consent.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerConsentComponent {
  public static ConsentComponent.Factory factory() {
    return new ConsentComponentFactoryImpl();
  }
}

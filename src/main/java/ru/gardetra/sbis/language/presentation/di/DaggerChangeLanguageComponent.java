/*
 * Returns a new ChangeLanguageComponent.Factory on each call; every create on it builds a separate
 * component.
 */
package ru.gardetra.sbis.language.presentation.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerChangeLanguageComponent {
  public static ChangeLanguageComponent.Factory factory() {
    return new ChangeLanguageComponentFactoryImpl();
  }
}

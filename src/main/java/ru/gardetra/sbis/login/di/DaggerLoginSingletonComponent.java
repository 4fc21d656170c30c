/*
 * Builds a fresh factory on each call; that factory creates the login singleton component.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerLoginSingletonComponent {
  public static LoginSingletonComponent.Factory factory() {
    return new LoginSingletonComponentFactoryImpl();
  }
}

/*
 * Entry point that returns a new ChangePasswordComponentFactoryImpl on each call, with no state
 * shared between the factories it returns.
 */
package ru.gardetra.sbis.login.change_password.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerChangePasswordComponent {
  public static ChangePasswordComponent.Factory factory() {
    return new ChangePasswordComponentFactoryImpl();
  }
}

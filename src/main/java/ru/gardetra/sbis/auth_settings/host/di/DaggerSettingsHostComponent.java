/*
 * Gives callers a single static entry point that returns a new SettingsHostComponentFactory,
 * through which the settings host component is built.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;

@SuppressWarnings({"rawtypes", "unchecked"})
@DaggerGenerated
public final class DaggerSettingsHostComponent {
  public static SettingsHostComponent.Factory factory() {
    return new SettingsHostComponentFactory();
  }
}

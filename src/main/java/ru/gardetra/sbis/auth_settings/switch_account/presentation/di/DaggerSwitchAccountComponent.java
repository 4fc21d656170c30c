/*
 * Hands out a new SwitchAccountComponentFactory on each call to factory(); that factory then
 * assembles the switch-account component.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSwitchAccountComponent {
  /**
   * Создание фабрики {@link SwitchAccountComponent}.
   */
  public static SwitchAccountComponent.Factory factory() {
    return new SwitchAccountComponentFactory();
  }
}

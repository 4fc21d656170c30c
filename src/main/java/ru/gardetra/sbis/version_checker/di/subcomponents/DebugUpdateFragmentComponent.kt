/*
 * Injects the update debug settings fragment; call inject on the fragment before it reads any
 * injected field.
 */
package ru.gardetra.sbis.version_checker.di.subcomponents

import ru.gardetra.sbis.version_checker.ui.settings.SettingsVersionUpdateDebugFragment

/**
 * Компонент экрана отладки обновлений.
 */
interface DebugUpdateFragmentComponent {

    fun inject(settingsVersionUpdateDebugFragment: SettingsVersionUpdateDebugFragment)
}

package ru.gardetra.sbis.settings_screen.view

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate
import java.io.Serializable

/**
 * Создание делегата навигации экрана настроек для его фрагмента; хранится в аргументах фрагмента.
 */
fun interface ProvideDelegate : Serializable {
    operator fun invoke(fragment: Fragment): SettingsScreenDelegate
}

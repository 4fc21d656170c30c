/*
 * Builds the settings-screen language item from a Button that carries the title, an optional icon,
 * an action that opens the language-change fragment, and LanguageActionDelegate as its
 * initializer. Every Item member is forwarded to that Button.
 */
package ru.gardetra.sbis.language

import android.content.Context
import androidx.fragment.app.Fragment
import language.LanguageActionDelegate
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.language.presentation.view.LanguagesFragment
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

/**
 * Кнопка смены языка.
 *
 * @property button кнопка экрана настроек, которой делегируется поведение.
 *
 */
class LanguageButton(private val button: Button): Item by button {

    /**
     * Shows the icon by default, and with showIcon false the Button gets an empty string in place
     * of the languages icon. The action calls createChangeLanguageFragment, which asks the
     * registered language provider first and builds the stock LanguagesFragment with the same
     * navigation flag only when that lookup yields null.
     */
    constructor(showIcon: Boolean = true) : this (
        button = Button(
            titleRes = R.string.language_title_text,
            leftIcon = if (showIcon) SbisMobileIcon.Icon.smi_Languages.asString() else "",
            action = ShowUniversalFragment(::createChangeLanguageFragment),
            initialize = LanguageActionDelegate()
        )
    )
}

/**
 * Создаёт фрагмент смены языка: из зарегистрированной фичи, а при её отсутствии - стандартный.
 */
internal fun createChangeLanguageFragment(context: Context, withNavigation: Boolean): Fragment =
    LanguageProvider.get(context)?.createChangeLanguageFragment(withNavigation)
        ?: LanguagesFragment.newInstance(withNavigation)

package ru.gardetra.sbis.design.change_theme.util

import android.content.Context
import android.content.SharedPreferences
import android.view.ContextThemeWrapper
import androidx.annotation.StyleRes
import androidx.preference.PreferenceManager
import ru.gardetra.sbis.design.R as DesignResources

/** Ключ выбранной темы в настройках по умолчанию. */
private const val THEME_PREFERENCE_KEY = "design_app_theme"

/**
 * Тема приложения: глобальная тема дизайна и тема приложения поверх неё.
 *
 * @property globalTheme глобальная тема (светлая/тёмная, размер)
 * @property appTheme тема приложения
 * @property key ключ темы в настройках
 */
data class Theme(
    @StyleRes val globalTheme: Int,
    @StyleRes val appTheme: Int,
    val key: String
)

/** Крупная тёмная тема с темой приложения [appTheme]. */
fun getLargeDarkTheme(@StyleRes appTheme: Int): Theme =
    Theme(DesignResources.style.LargeDarkTheme, appTheme, "large_dark")

/** Крупная светлая тема с темой приложения [appTheme]. */
fun getLargeLightTheme(@StyleRes appTheme: Int): Theme =
    Theme(DesignResources.style.LargeLightTheme, appTheme, "large_light")

/**
 * Тема, сохранённая в настройках, если она есть среди [defaultTheme] и [appThemes]; иначе [defaultTheme].
 */
fun SharedPreferences.getThemeFromPreferences(defaultTheme: Theme, appThemes: List<Theme>): Theme {
    val key = getString(THEME_PREFERENCE_KEY, null) ?: return defaultTheme
    return (listOf(defaultTheme) + appThemes).firstOrNull { it.key == key } ?: defaultTheme
}

/**
 * Контекст с темой [materialTheme], поверх которой наложены глобальная тема и тема приложения из настроек,
 * затем [otherThemes].
 */
fun Context.createThemeAppContext(
    defaultTheme: Theme,
    pref: SharedPreferences,
    @StyleRes materialTheme: Int,
    appThemes: List<Theme>,
    vararg otherThemes: Int
): Context {
    val theme = pref.getThemeFromPreferences(defaultTheme, appThemes)
    return ContextThemeWrapper(this, materialTheme).apply {
        this.theme.applyStyle(theme.globalTheme, true)
        this.theme.applyStyle(theme.appTheme, true)
        otherThemes.forEach { this.theme.applyStyle(it, true) }
    }
}

/**
 * Сохраняет [theme] как тему приложения; она применяется к активностям, созданным после этого.
 */
fun changeTheme(context: Context, theme: Theme) {
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(THEME_PREFERENCE_KEY, theme.key)
        .apply()
}

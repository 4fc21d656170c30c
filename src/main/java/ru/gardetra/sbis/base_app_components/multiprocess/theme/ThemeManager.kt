package ru.gardetra.sbis.base_app_components.multiprocess.theme

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.annotation.StyleRes
import androidx.preference.PreferenceManager
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.change_theme.util.ChangeThemeCallback
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.util.createThemeAppContext
import ru.gardetra.sbis.design.change_theme.util.getThemeFromPreferences

/**
 * Управляет темами приложения: создаёт контекст с темой, выбранной в настройках,
 * и при включённом hot reload подписывается на жизненный цикл активностей.
 *
 * В [setup] нужно передать [Application], в [createThemeContext] - исходный контекст.
 *
 * @property defaultTheme Тема по умолчанию
 * @property appThemes Список тем приложения
 * @property materialTheme Стиль по-умолчанию
 * @property withHotReload Включить hot reload смены темы без перезапуска приложения
 * @property isNewToolbar Признак нового тулбара, передаётся в [ChangeThemeCallback]
 * @property otherThemes Дополнительные стили
 * @property additionAction Дополнительное действие над активностью, передаётся в [ChangeThemeCallback]
 */
class ThemeManager(
    private val defaultTheme: Theme,
    private val appThemes: List<Theme> = emptyList(),
    @StyleRes
    private val materialTheme: Int = DesignResources.style.BaseAppTheme,
    private val withHotReload: Boolean = true,
    private val isNewToolbar: Boolean = true,
    private vararg val otherThemes: Int = intArrayOf(),
    private val additionAction: ((Activity) -> Unit)? = null
) {
    /**
     * Reads the default shared preferences of the given base context on each call, so the returned
     * context uses the theme stored at that moment.
     */
    internal fun createThemeContext(base: Context): Context {
        val pref = PreferenceManager.getDefaultSharedPreferences(base)
        return base.createThemeAppContext(
            defaultTheme,
            pref,
            materialTheme,
            appThemes,
            *otherThemes
        )
    }

    internal fun setup(application: Application) {
        // Without hot reload no activity callback is registered, so a theme change only shows in
        // contexts created later by createThemeContext.
        if (!withHotReload) return
        val pref = PreferenceManager.getDefaultSharedPreferences(application)
        // The theme is read from preferences once, at registration, and the callback gets that
        // value rather than a live preference.
        application.registerActivityLifecycleCallbacks(ChangeThemeCallback(pref.getThemeFromPreferences(defaultTheme, appThemes), isNewToolbar, additionAction))
    }
}

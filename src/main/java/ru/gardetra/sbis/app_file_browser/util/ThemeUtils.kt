/*
 * Provides a context extension that applies the file browser theme, resolved from a theme
 * attribute.
 */
package ru.gardetra.sbis.app_file_browser.util

import android.content.Context
import android.view.ContextThemeWrapper
import ru.gardetra.sbis.app_file_browser.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Получить контекст с примененной темой appFileBrowserTheme
 */
internal fun Context.getThemedContext(): Context {
    // Looks up the attribute in this context first, then in the application's manifest theme; if
    // neither resolves it, this context is returned unwrapped.
    return (ThemeUtil.getDataFromAttrOrNull<Int>(this, R.attr.appFileBrowserTheme)
        ?: ThemeUtil.getDataFromAttrOrNull<Int>(ContextThemeWrapper(applicationContext, applicationInfo.theme),
            R.attr.appFileBrowserTheme))
        ?.let { themeId -> ContextThemeWrapper(this, themeId) }
        ?: this
}

package ru.gardetra.sbis.common.util.theme

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Фабрика контекстов с примененной темой.
 *
 * @see [SbisThemedContext]
 */
object SbisThemedContextFactory {

    /**
     * Создать контекст с любой темой.
     *
     * @param appContext контекст приложения.
     * @param appTheme тема для применения в контекст.
     * @param customTheme кастомизированная тема для приложения (по умолчанию использует тему приложения).
     *
     * @return контекст с примененными темами.
     */
    @JvmStatic
    fun create(appContext: Context, @StyleRes appTheme: Int, @StyleRes customTheme: Int? = null): SbisThemedContext {
        // Styles are applied onto a fresh theme from the application resources, so the result does
        // not inherit the theme of the passed context.
        val paletteThemedContext = appContext.resources.newTheme()
        customTheme?.let { paletteThemedContext.applyStyle(it, true) }
        // Applied last with force=true, so attributes set by both styles take their value from
        // appTheme.
        paletteThemedContext.applyStyle(appTheme, true)
        return SbisThemedContext(ContextThemeWrapper(appContext.applicationContext, paletteThemedContext))
    }

    /**
     * Создать себе [SbisThemedContext] из [Fragment].
     *
     * @param fragment текущее отображение.
     *
     * @return контекст с примененными темами.
     *
     * @see androidx.fragment.app.Fragment
     */
    @JvmStatic
    fun createFrom(fragment: Fragment): SbisThemedContext {
        val parentContext = fragment.requireContext()
        val paletteThemedContext = parentContext.resources.newTheme()
        // Copies the fragment's current theme, so changes made through the new context leave the
        // fragment's theme untouched.
        paletteThemedContext.setTo(parentContext.theme)
        return SbisThemedContext(object : ContextThemeWrapper(parentContext.applicationContext, paletteThemedContext) {
            // The base is the application context, so this override is what makes resources
            // resolve through the fragment context rather than the application's.
            override fun getResources(): Resources = paletteThemedContext.resources
        })
    }
}

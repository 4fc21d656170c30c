package ru.gardetra.sbis.design.utils

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.annotation.AttrRes
import androidx.annotation.CheckResult
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment

/**
 * Строитель контекста с темой. Тема ищется через [primaryThemeResolver], затем по атрибуту [defStyleAttr]
 * в теме [context], затем через [fallbackThemeResolver], иначе используется [defaultStyle].
 *
 * @constructor По умолчанию [fallbackThemeResolver] ищет [defStyleAttr] в теме приложения
 *
 * @param primaryThemeResolver - предпочтительная функция в поиске темы
 * @param defaultStyle - тема, используемая по умолчанию
 */
class ThemeContextBuilder @JvmOverloads constructor(
    private val context: Context,
    @AttrRes private val defStyleAttr: Int = 0,
    @StyleRes private val defaultStyle: Int = 0,
    private val primaryThemeResolver: (() -> Int?)? = null,
    private val fallbackThemeResolver: () -> Int? = { findInApplicationTheme(context, defStyleAttr) },
) {

    /**
     * Создает строитель, который в первую очередь берет тему из атрибута `android:theme` в [attrs]
     *
     * @param attrs - набор [AttributeSet]
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defaultStyle: Int = 0,
        fallbackThemeResolver: () -> Int? = { findInApplicationTheme(context, defStyleAttr) }
    ) : this(context, defStyleAttr, defaultStyle, { getThemeAttributeValue(context, attrs) }, fallbackThemeResolver)

    /**
     * Создает строитель, который берет тему из [arguments] по ключу [argumentKey]
     *
     * @param argumentKey ключ к теме в [Bundle]
     */
    @JvmOverloads
    constructor(
        context: Context,
        arguments: Bundle?,
        argumentKey: String,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defaultStyle: Int = 0
    ) : this(context, defStyleAttr, defaultStyle, { arguments?.run { getInt(argumentKey, 0).takeIf { it != 0 } } })

    /**
     * [ThemeContextBuilder] для фрагмента, извлекает [Fragment.getArguments] для поиска ключа
     *
     * @see [ThemeContextBuilder]
     */
    @JvmOverloads
    constructor(
        context: Context,
        fragment: Fragment,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defaultStyle: Int = 0
    ) : this(
        context,
        fragment.arguments,
        THEME_CONTEXT_BUILDER_FRAGMENT_THEME,
        defStyleAttr,
        defaultStyle
    )

    /**
     * Создает контекст на основе [context] с темой, полученной из [buildThemeRes]
     */
    @VisibleForTesting
    internal var themeContextFactory: (Context, Int) -> Context = { context, theme -> ContextThemeWrapper(context, theme) }

    /**
     * Определяет ресурс темы.
     */
    @CheckResult
    @StyleRes
    fun buildThemeRes(): Int = primaryThemeResolver?.invoke()
        ?: ThemeUtil.getDataFromAttrOrNull(context, defStyleAttr)
        ?: fallbackThemeResolver()
        ?: defaultStyle

    /**
     * Создает контекст с темой
     *
     * @see [buildThemeRes]
     */
    @CheckResult
    fun build() = themeContextFactory(context, buildThemeRes())

}

package ru.gardetra.sbis.design.utils

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt as themeColorInt

/**
 * Чтение значений атрибутов темы.
 */
object ThemeUtil {

    /** Цвет из атрибута темы [attr]. */
    @JvmStatic
    @ColorInt
    fun getThemeColorInt(context: Context, @AttrRes attr: Int): Int = context.themeColorInt(attr)

    /**
     * Данные атрибута [attr] темы контекста (id стиля, цвет, число) или null, если тема его не задаёт.
     */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNCHECKED_CAST")
    fun <T> getDataFromAttrOrNull(context: Context, @AttrRes attr: Int, resolveRefs: Boolean = true): T? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, resolveRefs)) return null
        if (value.type == TypedValue.TYPE_NULL) return null
        return value.data as T
    }

    /** Целое значение атрибута [attr] (для ссылки на стиль - его id); 0, если не задан. */
    @JvmStatic
    fun getThemeInteger(context: Context, @AttrRes attr: Int): Int =
        getDataFromAttrOrNull<Int>(context, attr) ?: 0

    /** Id ресурса шрифта из атрибута [attr]; 0, если не задан. */
    @JvmStatic
    fun getFontFromTheme(context: Context, @AttrRes attr: Int): Int = resourceId(context, attr)

    /** Id ресурса картинки из атрибута [attr]; 0, если не задан. */
    @JvmStatic
    fun getThemeDrawable(context: Context, @AttrRes attr: Int): Int = resourceId(context, attr)

    /**
     * Значение перечисления по порядковому номеру из [array] под [index]; [default], если не задано.
     */
    @JvmStatic
    fun <E : Enum<E>> loadEnum(array: TypedArray, index: Int, default: E, vararg values: E): E {
        val ordinal = array.getInt(index, -1)
        return values.firstOrNull { it.ordinal == ordinal } ?: default
    }

    /**
     * Накладывает на тему [activity] стиль из атрибута [attr] текущей темы, а если его нет - [defaultStyle].
     */
    @JvmStatic
    fun mergeAttrsWithCurrentTheme(activity: Activity, @AttrRes attr: Int, @StyleRes defaultStyle: Int, force: Boolean) {
        val style = getDataFromAttrOrNull<Int>(activity, attr, false)?.takeIf { it != 0 } ?: defaultStyle
        activity.theme.applyStyle(style, force)
    }

    private fun resourceId(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return value.resourceId
    }
}

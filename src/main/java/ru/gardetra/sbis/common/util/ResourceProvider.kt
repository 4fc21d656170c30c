/*
 * Resolves strings, text and colours by resource id through the context passed in, which the
 * Dagger factories supply from a Context provider.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Доступ к ресурсам приложения без ссылки на Activity.
 */
class ResourceProvider @Inject constructor(private val context: Context) : Feature {

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    /**
     * The vararg is spread into Context.getString, so the arguments fill the string's format
     * placeholders in order.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

    fun getText(@StringRes resId: Int): CharSequence = context.getText(resId)

    /**
     * ContextCompat picks the colour API that fits the running platform version and applies the
     * context's theme where that is supported.
     */
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)
}

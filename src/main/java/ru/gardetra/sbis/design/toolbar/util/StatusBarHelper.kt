package ru.gardetra.sbis.design.toolbar.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Режим (светлый/тёмный) и высота статус-бара.
 */
object StatusBarHelper {

    /** Тёмные значки статус-бара на светлом фоне. */
    @JvmStatic
    fun setLightMode(activity: Activity) = setLightMode(activity, true)

    /** Светлые значки статус-бара на тёмном фоне. */
    @JvmStatic
    fun setDarkMode(activity: Activity) = setLightMode(activity, false)

    /** Подбирает режим по яркости текущего цвета статус-бара. */
    @JvmStatic
    fun updateStatusBarMode(activity: Activity) {
        val color = activity.window.statusBarColor
        val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        setLightMode(activity, luminance > 0.5)
    }

    /** Высота статус-бара в пикселях. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    private fun setLightMode(activity: Activity, light: Boolean) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}

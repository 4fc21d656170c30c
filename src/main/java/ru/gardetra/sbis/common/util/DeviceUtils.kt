/*
 * Reads device facts: ANDROID_ID through Settings.Secure, and the screen size in pixels from the
 * display metrics of the context's resources.
 */
package ru.gardetra.sbis.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * Сведения об устройстве.
 */
object DeviceUtils {

    /** Идентификатор устройства (ANDROID_ID), пустая строка, если его нет. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * The value comes from the context's current resources, so it reflects the configuration they
     * hold, such as orientation.
     */
    @JvmStatic
    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeightInPx(context: Context): Int = context.resources.displayMetrics.heightPixels
}

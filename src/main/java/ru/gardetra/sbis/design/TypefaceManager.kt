package ru.gardetra.sbis.design

import android.content.Context
import android.graphics.Typeface

/**
 * Шрифты приложения. Своих файлов шрифтов в сборке нет: текст рисуется системным sans-serif,
 * иконки [SbisMobileIcon] - символами Юникода, которые есть в системном шрифте.
 */
object TypefaceManager {
    @JvmStatic
    fun getRobotoRegularFont(context: Context): Typeface? = Typeface.create("sans-serif", Typeface.NORMAL)

    @JvmStatic
    fun getRobotoMediumFont(context: Context): Typeface? = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    @JvmStatic
    fun getRobotoBoldFont(context: Context): Typeface? = Typeface.create("sans-serif", Typeface.BOLD)

    @JvmStatic
    fun getRobotoLightFont(context: Context): Typeface? = Typeface.create("sans-serif-light", Typeface.NORMAL)

    @JvmStatic
    fun getSbisMobileIconTypeface(context: Context): Typeface = Typeface.DEFAULT
}

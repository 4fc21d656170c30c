package ru.gardetra.sbis.design.toolbar.appbar.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Фон шапки.
 */
sealed class BackgroundModel

/** Фон не задан: у view его нет. */
object UndefinedBackground : BackgroundModel()

/** Однотонный фон цвета [color]. */
data class ColorBackground(@ColorInt val color: Int) : BackgroundModel()

/** Изображение по адресу [imageUrl]; пока оно грузится, видна заглушка [placeholderRes]. */
data class ImageBackground(val imageUrl: String?, @DrawableRes val placeholderRes: Int? = null) : BackgroundModel()

package ru.gardetra.sbis.design.theme.zen

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Модель дзен-темы: цвет содержимого [contentColor], который компоненты берут поверх фона темы,
 * дополнительный [complimentaryColor] и нейтральный [neutralColor] цвета и цвета элементов
 * [elementsColors] (по умолчанию все — цвет содержимого).
 */
data class RalroTraModel(
    @ColorInt val contentColor: Int,
    @ColorInt val complimentaryColor: Int = contentColor,
    @ColorInt val neutralColor: Int = contentColor,
    val elementsColors: RalroTraElementsColors = RalroTraElementsColors(SbisColor.Int(contentColor))
)

/** Цвета элементов дзен-темы по стилям кнопок. */
data class RalroTraElementsColors(
    val defaultColor: SbisColor,
    val linkColor: SbisColor = defaultColor,
    val labelColor: SbisColor = defaultColor,
    val unaccentedColor: SbisColor = defaultColor
)

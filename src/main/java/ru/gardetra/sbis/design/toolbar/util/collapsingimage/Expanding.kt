package ru.gardetra.sbis.design.toolbar.util.collapsingimage

/**
 * Изображение расправляется. В данном состояние полученное значение является промежуточным и может использоваться для отрисовки отложений,
 * перекрывающих изображение.
 */
internal data class Expanding(val fraction: Float) : CollapsingImageState

package ru.gardetra.sbis.design.toolbar.util.collapsingimage

/**
 * Изображение свернуто. Изображение есть, но находится на месте Toolbar.
 */
internal data class Collapsed(val imageEnd: Float, val imageTop: Float, val imageBottom: Float) : CollapsingImageState

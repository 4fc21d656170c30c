package ru.gardetra.sbis.design.theme.models

/**
 * Модель размера компонента: высота компонента в dp.
 */
interface AbstractHeightModel {

    /** Высота компонента в dp. */
    val heightDp: Float
}

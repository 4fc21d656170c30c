package ru.gardetra.sbis.design.container.locator

/**
 * Данные, высчитанные [Locator'ом][Locator].
 *
 * @property position позиция.
 * @property maxSize максимальный размер.
 * @property gravity гравитация.
 */
data class LocatorCalculatedData(
    val position: Int,
    val maxSize: MaxSize,
    val gravity: Int,
)

package ru.gardetra.sbis.design.container.locator

/**
 * Задание максимальной ширины или высоты листалки.
 *
 * @property value Значение максимального размера
 */
sealed interface MaxSize {

    /**
     * Значение максимального размера.
     */
    val value: Int

    /**
     * Ограничить размер листалки до указанного.
     */
    class Smaller(override val value: Int) : MaxSize

    /**
     * Растянуть листалку до указанного размера.
     */
    class Larger(override val value: Int) : MaxSize
}

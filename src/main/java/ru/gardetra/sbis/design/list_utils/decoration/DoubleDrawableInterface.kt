package ru.gardetra.sbis.design.list_utils.decoration

/**
 * Говорит [DoubleDrawableItemDecoration], где рисовать разделитель и какой.
 */
interface DoubleDrawableInterface {

    /** Нужен ли разделитель после элемента на позиции [position]. */
    fun isNeedDivider(position: Int): Boolean

    /** Последний ли элемент на позиции [position] (после него - разделитель конца списка). */
    fun isLast(position: Int): Boolean
}

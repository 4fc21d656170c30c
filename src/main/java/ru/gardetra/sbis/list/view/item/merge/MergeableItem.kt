package ru.gardetra.sbis.list.view.item.merge

/**
 * Модель, которая принимает новые данные того же элемента вместо повторного связывания.
 */
interface MergeableItem<T> {
    fun areTheSame(other: T): Boolean
    fun mergeFrom(other: T)
}

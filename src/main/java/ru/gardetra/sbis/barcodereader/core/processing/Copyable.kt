package ru.gardetra.sbis.barcodereader.core.processing

/**
 * Данные, которые можно скопировать в другой экземпляр.
 */
interface Copyable<T> {
    fun deepCopy(out: T)
}

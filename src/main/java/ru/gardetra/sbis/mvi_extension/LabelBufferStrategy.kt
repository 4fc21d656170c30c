package ru.gardetra.sbis.mvi_extension

/**
 * Как хранить Label, опубликованные до появления первого подписчика.
 */
sealed class LabelBufferStrategy {

    /** Не хранить. */
    object NoBuffer : LabelBufferStrategy()

    /** Хранить до первой подписки на labels. */
    object BeforeInit : LabelBufferStrategy()

    /** Хранить всё время жизни стора, не более [maxSize] последних. */
    class Buffer(val maxSize: Int = Int.MAX_VALUE) : LabelBufferStrategy()
}

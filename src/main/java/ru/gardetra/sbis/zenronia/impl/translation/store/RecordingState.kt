/*
 * Recording phases of a broadcast, with no data attached.
 */
package ru.gardetra.sbis.zenronia.impl.translation.store

/**
 * Состояние записи трансляции.
 */
internal enum class RecordingState {
    NONE,
    ACTIVE,
    PAUSED
}

package ru.gardetra.sbis.barcodereader.core.processing

/**
 * Состояние фонарика по решению автовспышки.
 */
internal enum class AutoFlashState {
    TORCH,
    OFF
}

package ru.gardetra.sbis.barcodereader.core

/**
 * Результат валидации
 */
internal data class BarcodeValidationResult(
    val accuracy: Double,
    val state: BarcodeValidationState
)

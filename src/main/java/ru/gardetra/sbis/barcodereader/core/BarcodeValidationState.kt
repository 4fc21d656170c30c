/*
 * Three outcomes of a barcode check: in process, validated, or timed out.
 */
package ru.gardetra.sbis.barcodereader.core

/**
 * Состояние проверки кода.
 */
internal enum class BarcodeValidationState {
    IN_PROCESS,
    VALIDATED,
    TIMEOUT
}

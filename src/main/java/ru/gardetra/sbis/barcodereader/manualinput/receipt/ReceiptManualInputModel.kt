package ru.gardetra.sbis.barcodereader.manualinput.receipt

import java.util.Date

/**
 * Представляет модель ввода данных документа вручную.
 */
internal data class ReceiptManualInputModel(
    /**
     * Дата документа.
     */
    val date: Date,

    /**
     * Сумма покупки.
     */
    val sum: String,

    /**
     * Номер фискального накопителя.
     */
    val fn: String,

    /**
     * Номер фискального документа.
     */
    val fd: String,

    /**
     * Фискальный признак.
     */
    val fp: String
)

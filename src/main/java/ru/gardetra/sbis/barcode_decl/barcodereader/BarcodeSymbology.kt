package ru.gardetra.sbis.barcode_decl.barcodereader

/**
 * Тип штрихкода.
 */
enum class BarcodeSymbology {
    UNKNOWN,
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    PDF_417,
    QR_CODE,
    UPC_A,
    UPC_E,
    UPC_EAN_EXTENSION,

    /** Код чека, введённый вручную (или переданный эмулятором сканирования). */
    MANUAL_RECEIPT
}

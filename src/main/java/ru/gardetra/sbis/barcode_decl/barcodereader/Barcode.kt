package ru.gardetra.sbis.barcode_decl.barcodereader

import java.io.Serializable

/**
 * Распознанный штрихкод. Коды равны, когда совпадают значение и тип (снимок не учитывается).
 *
 * @property displayValue    значение кода
 * @property barcodeSymbology тип кода
 */
data class Barcode(
    val displayValue: String,
    val barcodeSymbology: BarcodeSymbology
) : Serializable {

    /** Путь к снимку, на котором распознан код. */
    var file: String? = null

    constructor(displayValue: String, barcodeSymbology: BarcodeSymbology, file: String?) :
        this(displayValue, barcodeSymbology) {
        this.file = file
    }

    companion object {
        /**
         * Пустой код: ничего не распознано.
         */
        @JvmStatic
        fun NIL_BARCODE(): Barcode = Barcode("", BarcodeSymbology.UNKNOWN)
    }
}

/**
 * Распознан ли код (не пустой [Barcode.NIL_BARCODE]).
 */
fun Barcode.isNotNil(): Boolean = this != Barcode.NIL_BARCODE()

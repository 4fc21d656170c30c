/*
 * Maps barcode formats from ML Kit int constants and from ZXing enum values to one shared
 * symbology, with UNKNOWN for everything else. It also tells which symbologies are two-dimensional
 * codes with built-in error correction.
 */
package ru.gardetra.sbis.common_barcodereader.barcode_detector

import com.google.mlkit.vision.barcode.common.Barcode
import com.google.zxing.BarcodeFormat
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology

/**
 * Перевод форматов ML Kit и ZXing в [BarcodeSymbology].
 */
object BarcodeFormatHelper {

    /** Формат ML Kit ([Barcode].FORMAT_*). */
    fun convert(format: Int): BarcodeSymbology = when (format) {
        // ML Kit formats are bit flags, so a combined mask such as QR_CODE or EAN_13 matches no
        // branch and gives UNKNOWN, as do FORMAT_UNKNOWN and FORMAT_ALL_FORMATS.
        Barcode.FORMAT_AZTEC -> BarcodeSymbology.AZTEC
        Barcode.FORMAT_CODABAR -> BarcodeSymbology.CODABAR
        Barcode.FORMAT_CODE_39 -> BarcodeSymbology.CODE_39
        Barcode.FORMAT_CODE_93 -> BarcodeSymbology.CODE_93
        Barcode.FORMAT_CODE_128 -> BarcodeSymbology.CODE_128
        Barcode.FORMAT_DATA_MATRIX -> BarcodeSymbology.DATA_MATRIX
        Barcode.FORMAT_EAN_8 -> BarcodeSymbology.EAN_8
        Barcode.FORMAT_EAN_13 -> BarcodeSymbology.EAN_13
        Barcode.FORMAT_ITF -> BarcodeSymbology.ITF
        Barcode.FORMAT_PDF417 -> BarcodeSymbology.PDF_417
        Barcode.FORMAT_QR_CODE -> BarcodeSymbology.QR_CODE
        Barcode.FORMAT_UPC_A -> BarcodeSymbology.UPC_A
        Barcode.FORMAT_UPC_E -> BarcodeSymbology.UPC_E
        else -> BarcodeSymbology.UNKNOWN
    }

    /** Формат ZXing. */
    fun convert(format: BarcodeFormat): BarcodeSymbology = when (format) {
        // ZXing formats without a branch here, such as MAXICODE or RSS_14, fall through to
        // UNKNOWN.
        BarcodeFormat.AZTEC -> BarcodeSymbology.AZTEC
        BarcodeFormat.CODABAR -> BarcodeSymbology.CODABAR
        BarcodeFormat.CODE_39 -> BarcodeSymbology.CODE_39
        BarcodeFormat.CODE_93 -> BarcodeSymbology.CODE_93
        BarcodeFormat.CODE_128 -> BarcodeSymbology.CODE_128
        BarcodeFormat.DATA_MATRIX -> BarcodeSymbology.DATA_MATRIX
        BarcodeFormat.EAN_8 -> BarcodeSymbology.EAN_8
        BarcodeFormat.EAN_13 -> BarcodeSymbology.EAN_13
        BarcodeFormat.ITF -> BarcodeSymbology.ITF
        BarcodeFormat.PDF_417 -> BarcodeSymbology.PDF_417
        BarcodeFormat.QR_CODE -> BarcodeSymbology.QR_CODE
        BarcodeFormat.UPC_A -> BarcodeSymbology.UPC_A
        BarcodeFormat.UPC_E -> BarcodeSymbology.UPC_E
        // Only the ZXing mapping can give UPC_EAN_EXTENSION; the ML Kit mapping never returns it.
        BarcodeFormat.UPC_EAN_EXTENSION -> BarcodeSymbology.UPC_EAN_EXTENSION
        else -> BarcodeSymbology.UNKNOWN
    }

    /**
     * Двумерные коды с коррекцией ошибок: одного прочтения достаточно, повторная проверка не нужна.
     */
    fun isFormatErrorProtected(symbology: BarcodeSymbology): Boolean = when (symbology) {
        // Linear symbologies such as EAN_13 or CODE_128 give false, so callers treat a single read
        // of them as not yet confirmed.
        BarcodeSymbology.QR_CODE,
        BarcodeSymbology.DATA_MATRIX,
        BarcodeSymbology.AZTEC,
        BarcodeSymbology.PDF_417 -> true
        else -> false
    }
}

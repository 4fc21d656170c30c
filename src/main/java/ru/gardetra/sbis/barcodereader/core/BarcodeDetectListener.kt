package ru.gardetra.sbis.barcodereader.core

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode

/**
 * Слушатель распознавания кодов.
 */
interface BarcodeDetectListener {

    fun onBarcodeDetected(barcode: Barcode)

    /** Сделан снимок, [file] - путь к нему. */
    fun onShot(file: String?) = Unit
}

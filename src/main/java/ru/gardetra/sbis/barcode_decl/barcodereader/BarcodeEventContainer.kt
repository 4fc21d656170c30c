package ru.gardetra.sbis.barcode_decl.barcodereader

/**
 * Приёмник распознанных кодов, передающий их слушателю экрана сканера.
 */
interface BarcodeEventContainer {

    /** Текущий слушатель событий сканирования, null - события никому не доставляются. */
    val listener: BarcodeScanEventContainer.Listener?

    /** Код распознан. */
    fun onCode(barcode: Barcode)
}

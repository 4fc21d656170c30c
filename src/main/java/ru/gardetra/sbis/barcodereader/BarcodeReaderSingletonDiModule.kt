package ru.gardetra.sbis.barcodereader

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer

/**
 * Зависимости синглтон-компонента сканера.
 */
class BarcodeReaderSingletonDiModule {

    /** Один контейнер на приложение: в него пишет сканер, из него читает показавший сканер экран. */
    private val container = BarcodeScanEventContainer()

    fun barcodeDetectListener(): BarcodeScanEventContainer = container

    fun barcodeScanListener(): BarcodeScanEventContainer = container

    fun barcodeReaderFeature(): BarcodeReaderFeature = BarcodeReaderFeatureImpl()
}

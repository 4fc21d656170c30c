/*
 * Declares access to the scanner feature and to event containers under two types. It also declares
 * a builder that takes a context and then builds the component.
 */
package ru.gardetra.sbis.barcodereader

import android.content.Context
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer

/**
 * Синглтон-компонент сканера.
 */
interface BarcodeReaderSingletonComponent {

    val barcodeReaderFeature: BarcodeReaderFeature

    fun barcodeEventContainer(): BarcodeEventContainer

    fun barcodeScanEventContainer(): BarcodeScanEventContainer

    interface Builder {
        /**
         * Returns the builder so the context call can be chained before build.
         */
        fun appContext(context: Context): Builder

        fun build(): BarcodeReaderSingletonComponent
    }
}

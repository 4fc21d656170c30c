/*
 * Builds the Dagger singleton component of the barcode reader from the plugin's application
 * context; the plugin hands the shared instance to lazy().
 */
package ru.gardetra.sbis.barcodereader

internal class BarcodeReaderComponentFactory : () -> BarcodeReaderSingletonComponent {
    override fun invoke(): BarcodeReaderSingletonComponent = DaggerBarcodeReaderSingletonComponent
        .builder()
        .appContext(BarcodeReaderPlugin.application)
        .build()

    companion object {
        val instance = BarcodeReaderComponentFactory()
    }
}

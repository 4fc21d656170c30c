package app.barcodereader

import ru.gardetra.sbis.barcodereader.BarcodeReaderPlugin

/**
 * Поставщик зависимостей плагина сканера: при `kind == 0` возвращает функцию сканирования штрихкодов
 * (или `null`, если её провайдер не задан), иначе - внутреннее хранилище.
 */
internal class BarcodeReaderFeatureProvider(private val kind: Int) : Function0<Any?> {

    /**
     * Any kind other than 0 returns the internal storage.
     */
    override fun invoke(): Any? = when(kind) {
        // The safe call yields null when no scanner provider is set.
        0 -> BarcodeReaderPlugin.sbisBarScannerProvider?.get()
        else -> BarcodeReaderPlugin.internalStorageProvider.get().internalStorage
    }

    companion object {
        val BAR_SCANNER_FEATURE = BarcodeReaderFeatureProvider(0)
        val INTERNAL_STORAGE = BarcodeReaderFeatureProvider(1)
    }
}

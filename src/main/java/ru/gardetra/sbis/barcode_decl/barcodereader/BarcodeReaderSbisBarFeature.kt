package ru.gardetra.sbis.barcode_decl.barcodereader

import android.graphics.Bitmap
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Внешний распознаватель штрихкодов (опциональный).
 */
interface BarcodeReaderSbisBarFeature : Feature {

    /** Распознать коды на изображении, пустой список - ничего не найдено. */
    fun decodeImage(bitmap: Bitmap): List<Barcode>
}

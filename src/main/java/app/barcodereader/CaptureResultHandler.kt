package app.barcodereader

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcodereader.view.CaptureFragment

/**
 * Обработчик для [CaptureFragment]: при `kind == 0` показывает результат распознавания изображения
 * (или ошибку, если штрихкоды не найдены), иначе делает снимок со сканера.
 */
internal class CaptureResultHandler(private val fragment: CaptureFragment, private val kind: Int) : Function1<Any, Any> {

    override fun invoke(p0: Any): Any = when(kind) {
        0 -> {
            // The cast is unchecked, so element types are not verified here.
            val barcodeInfo = p0 as List<Barcode>
            // An empty list means no barcode was found on the image.
            if (barcodeInfo.isEmpty()) {
                fragment.showErrorOnImageScan()
            } else {
                fragment.setBarcode(barcodeInfo)
            }
            Unit
        }
        else -> {
            // Any other kind expects Unit and takes a shot.
            p0 as Unit
            fragment.mScannerView.shot()
            Unit
        }
    }
}

package app.barcodereader

import android.graphics.Bitmap
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.barcodereader.view.BarcodeScannerView

/**
 * Сохраняет текущий кадр превью камеры в файл в формате JPEG.
 *
 * @property view Непосредственно вью, в которой поток прорисовывается.
 * @property path Путь к файлу, в котором будет сохранена растровая картинка.
 */
internal class BitmapSaver(private val view: BarcodeScannerView, private val path: String) {

    suspend fun save() {
        // The preview bitmap is read on the main thread. The file write below stays in the
        // caller's context.
        val bitmap: Bitmap? = withContext(Dispatchers.Main) {
            view.camerax.cameraPreviewView.bitmap
        }
        // No file is created while the preview has no bitmap.
        if (bitmap != null) {
            FileOutputStream(path).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
        }
    }
}

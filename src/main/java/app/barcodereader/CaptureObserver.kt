/*
 * Turns values observed for a CaptureFragment into actions, picked once by kind: kind 0 reads a
 * Boolean and switches the flash, while any other kind reads an image path and starts decoding it.
 * Decoding runs asynchronously; its result goes to CaptureResultHandler with kind 0, and any
 * failure, timeout included, goes to DecodeErrorLogger.
 */
package app.barcodereader

import androidx.lifecycle.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.barcodereader.view.CaptureFragment
import ru.gardetra.sbis.barcodereader.view.PerformanceLogger
import ru.gardetra.sbis.camera.service.FlashState
import ru.gardetra.sbis.common.rx.plusAssign

/**
 * Наблюдатель для [CaptureFragment]: при `kind == 0` переключает вспышку, иначе запускает распознавание
 * штрихкодов на изображении по полученному пути.
 */
internal class CaptureObserver(private val fragment: CaptureFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(p0: Any?) {
        when(kind) {
            0 -> {
                // Without a context the fragment is detached, so the flash is left untouched.
                if (fragment.context != null) {
                    val enable = p0 as Boolean
                    val flashState = if (enable) FlashState.ON else FlashState.OFF
                    fragment.mScannerView.setFlash(flashState)
                    // Saves the chosen state so the stored setting matches what the scanner view
                    // was told.
                    fragment.scannerSettings.useFlash = flashState == FlashState.ON
                }
            }
            else -> {
                // A null or empty path starts nothing.
                val imagePath = p0 as String?
                if (!imagePath.isNullOrEmpty()) {
                    fragment.analytics.onStartDecodeImage(fragment.scannerType())

                    val resultHandler = CaptureResultHandler(fragment, 0)
                    // Decodes off the main thread with a 10-second limit, then delivers on the
                    // main thread for UI work; adding to the fragment's disposables lets it cancel
                    // the job.
                    fragment.disposables += Single.fromCallable(BitmapDecodeTask(
                            imagePath,
                            fragment,
                            CaptureFragment.contrastLevels,
                            PerformanceLogger(
                                    "CaptureFragment",
                                    "createBarcodeImageFileRecognitionLinear"
                            )
                    ))
                            .timeout(10, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { barcodeInfo -> resultHandler(barcodeInfo) },
                                    { error -> DecodeErrorLogger(error) }
                            )
                }
            }
        }
    }
}

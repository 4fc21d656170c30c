/*
 * Reacts to scanner values for a DefaultScannerFragment by kind: kind 0 takes a nullable
 * CameraException, and any other kind takes a Boolean flash flag and shows the matching icon
 * glyph.
 */
package app.barcodereader

import androidx.lifecycle.Observer
import ru.gardetra.sbis.barcodereader.core.CameraException
import ru.gardetra.sbis.barcodereader.view.DefaultScannerFragment
import ru.gardetra.sbis.design.SbisMobileIcon
import timber.log.Timber

/**
 * Наблюдатель для [DefaultScannerFragment]: при `kind == 0` обрабатывает ошибку камеры и сбрасывает её,
 * иначе обновляет иконку кнопки вспышки.
 */
internal class ScannerExceptionObserver(private val fragment: DefaultScannerFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(p0: Any?) {
        when(kind) {
            0 -> {
                // Null means there is nothing to handle, including the null written back below.
                val it = p0 as CameraException?
                if (it != null) {
                    when (it.reason) {
                        CameraException.CameraExceptionReason.REASON_NO_CAMERA -> fragment.setStubVisible(true)
                        // A disconnect is only logged at debug level, while other reasons are
                        // logged as errors.
                        CameraException.CameraExceptionReason.REASON_DISCONNECTED -> Timber.d(it)
                        else -> Timber.e(it)
                    }

                    // Resetting the value marks the error as handled; the null this delivers is
                    // ignored above.
                    fragment.scannerVM.cameraException.value = null
                }
            }
            else -> fragment.mBinding.barcodeReaderFlash.text =
                    (if (p0 as Boolean) {
                        SbisMobileIcon.Icon.smi_flash
                    } else {
                        SbisMobileIcon.Icon.smi_noflash
                    }).character.toString()
        }
    }
}

package ru.gardetra.sbis.barcodereader.core

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology

/** J35: a scan fed through the emulated-scan broadcast reaches the scan result container. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not in the build yet
class EmulatedScanTest {

    @Test
    fun `emulated scan broadcast delivers the code until the emulator is released`() {
        val context = RuntimeEnvironment.getApplication()
        val container = BarcodeScanEventContainer()
        val received = mutableListOf<Barcode>()
        container.setListener(object : BarcodeScanEventContainer.Listener {
            override fun onBarcodeEvent(barcode: Barcode) {
                received += barcode
            }
        })
        val emulator = CameraScanEventEmulator(context)
        emulator.setupEmulator(object : BarcodeDetectListener {
            override fun onBarcodeDetected(barcode: Barcode) = container.onCode(barcode)
        })

        fun scan(code: String?) {
            context.sendBroadcast(Intent("ru.gardetra.sbis.barcodereader.EMULATED_SCAN").putExtra("Code", code))
            shadowOf(Looper.getMainLooper()).idle()
        }
        scan("4600000000008")
        scan(null)
        emulator.releaseEmulator()
        scan("after-release")

        assertEquals(listOf("4600000000008"), received.map { it.displayValue })
        assertEquals(BarcodeSymbology.MANUAL_RECEIPT, received.single().barcodeSymbology)
    }
}

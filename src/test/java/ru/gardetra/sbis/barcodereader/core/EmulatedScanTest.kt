package ru.gardetra.sbis.barcodereader.core

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainScreen

/** A code fed through the emulated-scan broadcast reaches the scanner until its emulator is released. */
@RunWith(RobolectricTestRunner::class)
class EmulatedScanTest {

    private fun await(condition: () -> Boolean) = MainScreen.await { condition().takeIf { it } }

    @Test
    fun `emulated scan broadcast delivers the code until the emulator is released`() {
        val context = RuntimeEnvironment.getApplication()
        // The app's start readies the entry-point guard, which lets receivers take broadcasts.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        await { shadowOf(launch).nextStartedActivity != null }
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

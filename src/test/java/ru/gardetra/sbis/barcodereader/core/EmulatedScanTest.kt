package ru.gardetra.sbis.barcodereader.core

import android.Manifest
import android.app.Activity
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
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.barcodereader.view.BarcodeCaptureActivity
import ru.gardetra.sbis.barcodereader.view.CaptureFragment
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainScreen

/** J35: a code fed through the emulated-scan broadcast reaches the scanner. */
@RunWith(RobolectricTestRunner::class)
class EmulatedScanTest {

    private fun await(condition: () -> Boolean) = MainScreen.await { condition().takeIf { it } }

    /**
     * After the app's start, the scanner the sign-in module gets from the barcode plugin opens with the QR frame and
     * returns the emulated code as its result.
     */
    @Test
    fun `emulated scan on the scanner screen returns the code as its result`() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        await { shadowOf(launch).nextStartedActivity != null }

        val intent = AuthPlugin.barcodeReaderFeatureProvider!!.get()
            .createBarcodeReaderIntent(app, BarcodeReaderParams(needShowQr = true))
        val scanner = Robolectric.buildActivity(BarcodeCaptureActivity::class.java, intent).setup().get()
        await {
            scanner.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.any { it is CaptureFragment && it.isResumed }
        }

        app.sendBroadcast(Intent("ru.gardetra.sbis.barcodereader.EMULATED_SCAN").putExtra("Code", "4600000000008"))
        await { scanner.isFinishing }

        val result = shadowOf(scanner)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("4600000000008", result.resultIntent.getStringExtra("BARCODE_KEY"))
        assertEquals("MANUAL_RECEIPT", result.resultIntent.getStringExtra("BARCODE_TYPE_KEY"))
    }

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

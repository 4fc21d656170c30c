/*
 * Sends emulated-scan broadcasts to CameraScanEventEmulator and checks what reaches a
 * BarcodeScanEventContainer listener. The application implements the entry-point guard interface,
 * and startApp initializes it before anything else. The emulator is wired to the container through
 * a detect listener. Then a code, a null code and a code after release are broadcast, and only the
 * first arrives, marked as a manual receipt.
 */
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
import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentAsyncInitializer
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.zenronia.HostStatFs

/** J35: a scan fed through the emulated-scan broadcast reaches the scan result container. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EmulatedScanTest.GuardedApp::class, shadows = [HostStatFs::class])
class EmulatedScanTest {

    /** The guard's entry-point Application (the app's own one is not in the build yet). */
    class GuardedApp : android.app.Application(), JalroZo.EntryPoint

    /** Readies the entry-point guard as the start does: the app is initialized before receivers get broadcasts. */
    private fun startApp(app: GuardedApp) {
        val initializer = ConcurrentAsyncInitializer(false, {}, {}, {}, {}, emptyList())
        JalroZo.initializeApp(app, initializer)
        // Idles the main looper and sleeps until the init status leaves NotInitialized. It gives
        // up after ten seconds so a stuck start cannot keep the loop running forever.
        val deadline = System.currentTimeMillis() + 10_000
        while (initializer.initStatus.value == InitStatus.NotInitialized && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `emulated scan broadcast delivers the code until the emulator is released`() {
        val context = RuntimeEnvironment.getApplication() as GuardedApp
        startApp(context)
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
            // Broadcasts are delivered on the main looper, so idling it runs the receiver before
            // the next step.
            shadowOf(Looper.getMainLooper()).idle()
        }
        scan("4600000000008")
        // A broadcast without a code adds nothing to the received list.
        scan(null)
        emulator.releaseEmulator()
        // After releaseEmulator no code gets through, so the list still holds one entry.
        scan("after-release")

        assertEquals(listOf("4600000000008"), received.map { it.displayValue })
        assertEquals(BarcodeSymbology.MANUAL_RECEIPT, received.single().barcodeSymbology)
    }
}

/*
 * Covers three barcode-reader rules without a camera. The scan container passes codes only to the
 * listener set at that moment and drops a rejected one. BarcodeValidator needs repeated reads for
 * a code with a bad checksum. Scanner settings chosen through the settings view state are saved
 * and read back by a fresh settings object.
 */
package ru.gardetra.sbis.barcodereader

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.barcodereader.core.BarcodeValidationState
import ru.gardetra.sbis.barcodereader.core.BarcodeValidator
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not in the build yet
class ScannerRulesTest {

    @Test
    fun `scan container hands codes only to the current listener and drops rejected ones`() {
        val container = BarcodeScanEventContainer()
        val received = mutableListOf<String>()
        // No listener is set yet, so this code is lost rather than kept for the listener set next.
        container.onCode(Barcode("before", BarcodeSymbology.QR_CODE))
        container.setListener(object : BarcodeScanEventContainer.Listener {
            override fun onBarcodeEvent(barcode: Barcode) {
                received += barcode.displayValue
            }
        })
        // A code with an empty value and an image path is rejected by the container and never
        // reaches the listener.
        container.onCode(Barcode("", BarcodeSymbology.EAN_13, "/tmp/shot.jpg"))
        container.onCode(Barcode("4006381333931", BarcodeSymbology.EAN_13))
        // Null removes the listener, so the code after it reaches nobody.
        container.setListener(null)
        container.onCode(Barcode("after", BarcodeSymbology.QR_CODE))
        assertEquals(listOf("4006381333931"), received)
    }

    @Test
    fun `linear code with a bad checksum needs repeated reads, a good one passes at once`() {
        // The validator keeps state between calls, so it is reset first; otherwise reads from
        // elsewhere could count toward the repeats below.
        BarcodeValidator.reset()
        assertEquals(BarcodeValidationState.VALIDATED,
            BarcodeValidator.validateCode(Barcode("4006381333931", BarcodeSymbology.EAN_13)).state)
        val bad = Barcode("4006381333932", BarcodeSymbology.EAN_13)
        // Same code from another snapshot still counts as a repeat.
        assertEquals(BarcodeValidationState.IN_PROCESS, BarcodeValidator.validateCode(bad).state)
        assertEquals(BarcodeValidationState.IN_PROCESS,
            BarcodeValidator.validateCode(Barcode(bad.displayValue, bad.barcodeSymbology, "/tmp/other.jpg")).state)
        // This is the third read of the bad code: the first two stayed IN_PROCESS, and this one is
        // VALIDATED.
        assertEquals(BarcodeValidationState.VALIDATED, BarcodeValidator.validateCode(bad).state)
    }

    @Test
    fun `settings screen choices map to scanner settings and survive a new process`() {
        val context = RuntimeEnvironment.getApplication() as Context
        val settings = ScannerSettings(context)
        // No Google Play services on this device: ZXing is the default engine.
        assertEquals(ScannerSettings.ScannerType.USE_ZXING_LIBRARY, settings.scannerType)
        val state = ScannerSettingsViewState(settings)
        state.onSelectedLibraryChanged(android.widget.RadioGroup(context), R.id.rb_mlkit)
        state.onSelectedAfModeChanged(android.widget.RadioGroup(context), R.id.rb_af_compat)
        state.onAutoFlashEnabledChanged(android.widget.CheckBox(context), true)
        settings.save()

        // A new ScannerSettings object reads the stored values again. Matching ids here show the
        // choices were saved, not just held by the first object.
        val reopened = ScannerSettingsViewState(ScannerSettings(context))
        assertEquals(R.id.rb_mlkit, reopened.selectedLibraryId)
        assertEquals(R.id.rb_af_compat, reopened.selectedAfMode)
        assertTrue(reopened.isAutoFlashEnabled)
    }
}

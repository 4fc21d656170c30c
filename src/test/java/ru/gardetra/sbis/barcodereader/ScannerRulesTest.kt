package ru.gardetra.sbis.barcodereader

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.barcodereader.core.BarcodeValidationState
import ru.gardetra.sbis.barcodereader.core.BarcodeValidator
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputModel
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputView
import ru.gardetra.sbis.barcodereader.manualinput.receipt.helper.ReceiptEditorValidator
import ru.gardetra.sbis.barcodereader.manualinput.receipt.helper.convertToReceipt
import net.danlew.android.joda.JodaTimeAndroid
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.barcodereader.core.BarcodeDetectListener
import ru.gardetra.sbis.barcodereader.zxing.ZXingScannerView
import java.util.concurrent.TimeUnit
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not in the build yet
class ScannerRulesTest {

    @Test
    fun `linear code with a bad checksum needs repeated reads, a good one passes at once`() {
        BarcodeValidator.reset()
        assertEquals(BarcodeValidationState.VALIDATED,
            BarcodeValidator.validateCode(Barcode("4006381333931", BarcodeSymbology.EAN_13)).state)
        val bad = Barcode("4006381333932", BarcodeSymbology.EAN_13)
        // Same code from another snapshot still counts as a repeat.
        assertEquals(BarcodeValidationState.IN_PROCESS, BarcodeValidator.validateCode(bad).state)
        assertEquals(BarcodeValidationState.IN_PROCESS,
            BarcodeValidator.validateCode(Barcode(bad.displayValue, bad.barcodeSymbology, "/tmp/other.jpg")).state)
        assertEquals(BarcodeValidationState.VALIDATED, BarcodeValidator.validateCode(bad).state)
    }

    @Test
    fun `a delivered code is dropped while it pauses the scanner, another one passes once detection resumes`() {
        BarcodeValidator.reset()
        val scanner = ZXingScannerView(RuntimeEnvironment.getApplication())
        val delivered = mutableListOf<String>()
        scanner.mResultHandler = object : BarcodeDetectListener {
            override fun onBarcodeDetected(barcode: Barcode) { delivered += barcode.displayValue }
        }
        val first = Barcode("4006381333931", BarcodeSymbology.EAN_13)
        val second = Barcode("4600000000008", BarcodeSymbology.EAN_13)
        scanner.processBarcode(first)
        scanner.processBarcode(second) // detection paused
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        scanner.processBarcode(first) // the same code waits out its timeout
        scanner.processBarcode(second)
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        scanner.processBarcode(first)
        assertEquals(listOf(first, second, first).map { it.displayValue }, delivered)
    }

    @Test
    fun `manual receipt input is checked field by field and turned into the receipt's QR text`() {
        JodaTimeAndroid.init(RuntimeEnvironment.getApplication())
        val date = GregorianCalendar(2024, Calendar.MARCH, 5, 10, 30, 15).time
        val good = ReceiptManualInputModel(date, "12.5", "9999078900012345", "00123", "456")
        assertTrue(ReceiptEditorValidator.isValidate(good).isEmpty())
        assertEquals("t=20240305T103015&s=12.50&fn=9999078900012345&i=123&fp=456&n=1", good.convertToReceipt())

        val bad = ReceiptManualInputModel(Date(System.currentTimeMillis() + 86_400_000), "12.", "0999907890001234", "000", "12345678901")
        assertEquals(ReceiptManualInputView.values().toList(), ReceiptEditorValidator.isValidate(bad).map { it.first })
        assertEquals(listOf(ReceiptManualInputView.SUM), ReceiptEditorValidator.isValidate(good.copy(sum = "1.234")).map { it.first })
    }
}

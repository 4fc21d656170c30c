package ru.gardetra.sbis.barcodereader.manualinput.receipt

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerAdapter
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerFragment
import ru.gardetra.sbis.barcodereader.view.BarcodeCaptureActivity
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPicker
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerLayout
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainScreen

/**
 * Manual receipt input: from the scanner opened with the receipt strategy, the manual input button opens the
 * receipt screen; its date field opens the date picker, whose choice comes back into the field; empty fields are
 * marked; a filled receipt returns as the scan result in the receipt QR form.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptManualInputTest {

    private fun <T : Any> await(probe: () -> T?): T = MainScreen.await(probe)

    private fun Fragment.children(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.children() }

    private fun touch(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, it, 1f, 1f, 0))
    }

    @Test
    fun `receipt typed by hand with a picked date returns as the scan result`() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        await { shadowOf(launch).nextStartedActivity }
        val intent = AuthPlugin.barcodeReaderFeatureProvider!!.get()
            .createBarcodeReaderIntent(app, BarcodeReaderParams(manualInputStrategy = ManualInputStrategy.RECEIPT))
        val scanner = Robolectric.buildActivity(BarcodeCaptureActivity::class.java, intent).setup().get()
        fun all() = scanner.supportFragmentManager.fragments.flatMap { listOf(it) + it.children() }

        await { scanner.findViewById<View>(R.id.barcode_reader_manual_input)?.takeIf { it.isShown } }.performClick()
        val screen = await { all().filterIsInstance<ReceiptManualInputFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val root = screen.requireView()
        fun field(id: Int) = root.findViewById<EditText>(id)

        // The date field opens the picker; one day back at 9 o'clock comes back into the field.
        touch(field(R.id.receipt_manual_input_date))
        val picker = await { all().filterIsInstance<MultiPickerFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val wheels = picker.requireView().findViewById<MultiPickerLayout>(R.id.receipt_editor_multipicker).binding.designDialogsPickersContainer
        val dayWheel = wheels.findViewWithTag<MultiPicker>(MultiPickerAdapter.tags[0])
        val hourWheel = wheels.findViewWithTag<MultiPicker>(MultiPickerAdapter.tags[1])
        dayWheel.value = dayWheel.value - 1
        shadowOf(dayWheel).onValueChangeListener.onValueChange(dayWheel, dayWheel.value + 1, dayWheel.value)
        hourWheel.value = 9
        shadowOf(hourWheel).onValueChangeListener.onValueChange(hourWheel, 0, 9)
        picker.requireView().findViewById<Button>(R.id.receipt_manual_input_panel_accept_button).performClick()
        val picked = screen.multiPickerAdapter.selectedDate
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        val pickedDay = Calendar.getInstance().apply { time = picked }
        assertEquals(yesterday.get(Calendar.DAY_OF_YEAR), pickedDay.get(Calendar.DAY_OF_YEAR))
        assertEquals(9, pickedDay.get(Calendar.HOUR_OF_DAY))
        assertEquals(DateFormatUtils.format(picked, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME),
            field(R.id.receipt_manual_input_date).text.toString())

        // Accept with empty fields marks each of them and stays.
        val accept = root.findViewById<Toolbar>(R.id.sbis_toolbar).rightIcon2
        accept.performClick()
        listOf(R.id.receipt_manual_input_sum_container, R.id.receipt_manual_input_fn_container,
            R.id.receipt_manual_input_fd_container, R.id.receipt_manual_input_fp_container).forEach {
            assertEquals(" ", root.findViewById<TextInputLayout>(it).error)
        }
        assertNull(root.findViewById<TextInputLayout>(R.id.receipt_manual_input_date_container).error)
        assertFalse(scanner.isFinishing)

        field(R.id.receipt_manual_input_sum).setText("12.5")
        field(R.id.receipt_manual_input_fn).setText("9999078900004792")
        field(R.id.receipt_manual_input_fd).setText("0012345")
        field(R.id.receipt_manual_input_fp).setText("987654321")
        accept.performClick()
        await { scanner.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals(
            "t=" + DateFormatUtils.format(picked, "yyyyMMdd") + "T" + DateFormatUtils.format(picked, "HHmmss") +
                "&s=12.50&fn=9999078900004792&i=12345&fp=987654321&n=1",
            shadowOf(scanner).resultIntent.getStringExtra("BARCODE_KEY")
        )
        assertEquals("MANUAL_RECEIPT", shadowOf(scanner).resultIntent.getStringExtra("BARCODE_TYPE_KEY"))
    }
}

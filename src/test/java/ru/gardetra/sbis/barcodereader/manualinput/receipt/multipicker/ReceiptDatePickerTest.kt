/*
 * Builds the picker from MultiPickerAdapter and hosts it in a chain of fragments. The test turns
 * the day and hour wheels, presses accept, and maps the view model's items back to a date through
 * the adapter. The screen fragment owns the view model the picker writes to, and the container is
 * the picker's parent. A 10:30 start with three earlier days allowed gives day index 3 and hour
 * 10.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker

import android.app.Application
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerAdapter
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerFragment
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPicker
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerLayout
import java.util.Calendar
import java.util.GregorianCalendar

/** J35 manual receipt input: the date picker hands the chosen day and time back to the input screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptDatePickerTest {

    /** Plays the manual input screen (owner of the picker view model) and the container the picker opens in. */
    class Holder : Fragment()

    @Test
    fun `picked day and hour come back as the receipt date`() {
        val start = GregorianCalendar(2024, Calendar.MARCH, 5, 10, 30).time
        val adapter = MultiPickerAdapter(startDate = start, maxDayBefore = 3, maxDayAfter = 1, todayTitle = "Сегодня")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Holder()
        val container = Holder()
        activity.supportFragmentManager.beginTransaction().add(screen, "screen").commitNow()
        screen.childFragmentManager.beginTransaction().add(container, "container").commitNow()
        val picker = MultiPickerFragment.Creator(adapter.getMultiPickerList()).createFragment()
        container.childFragmentManager.beginTransaction().add(picker, "picker").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val layout = picker.requireView().requireViewById<MultiPickerLayout>(R.id.receipt_editor_multipicker)
        /**
         * The wheels are found by the adapter's tags: tags[0] is the day wheel and tags[1] the
         * hour wheel.
         */
        val dayWheel = layout.binding.designDialogsPickersContainer.findViewWithTag<MultiPicker>(MultiPickerAdapter.tags[0])
        val hourWheel = layout.binding.designDialogsPickersContainer.findViewWithTag<MultiPicker>(MultiPickerAdapter.tags[1])
        /**
         * With three earlier days listed first, index 3 is the start day, so index 2 is one day
         * back.
         */
        assertEquals(3, dayWheel.value)
        assertEquals(10, hourWheel.value)

        // The user turns the day wheel one day back and the hour wheel to 14.
        dayWheel.value = 2
        /**
         * Setting value does not notify the picker, so the listener is called by hand with the old
         * value and then the new one.
         */
        shadowOf(dayWheel).onValueChangeListener.onValueChange(dayWheel, 3, 2)
        hourWheel.value = 14
        shadowOf(hourWheel).onValueChangeListener.onValueChange(hourWheel, 10, 14)
        picker.requireView().requireViewById<Button>(R.id.receipt_manual_input_panel_accept_button).performClick()

        /**
         * ViewModelProviders.of(screen) returns the screen-scoped instance, which holds what the
         * picker stored on accept.
         */
        val picked = ViewModelProviders.of(screen).get(MultiPickerViewModel::class.java).multiPickerDataItems.value!!
        val date = adapter.onAccept(picked).selectedDate
        /**
         * The result keeps the start's 30 minutes, takes the new hour and moves one day back,
         * giving 14:30 on the day before the start.
         */
        assertEquals(GregorianCalendar(2024, Calendar.MARCH, 4, 14, 30).time, date)
    }
}

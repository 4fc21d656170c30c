package ru.gardetra.sbis.design.view.input.mask.phone

import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.design.view.input.money.MoneyInputView
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoView
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneInputViewTest {

    /** Another field to move the focus to. */
    private lateinit var otherField: EditText

    private fun phoneInput(): PhoneInputView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val phone = PhoneInputView(activity)
        otherField = EditText(activity)
        activity.setContentView(LinearLayout(activity).apply {
            addView(phone)
            addView(otherField)
        })
        return phone
    }

    /** A pasted local number with a leading 8 becomes the international one; letters are filtered out. */
    @Test
    fun pastedLocalNumberBecomesInternational() {
        val phone = phoneInput()
        phone.inputView.requestFocus()
        phone.inputView.setText("8 (912) 345-67-89")
        assertEquals("+7 912 345-67-89", phone.value.toString())

        phone.inputView.setText("")
        phone.inputView.text!!.append("+375ab291234567")
        assertEquals("+375 291 234-56-7", phone.value.toString())
    }

    /** A field left with only the prefix is emptied when it loses focus; an unknown country is ignored. */
    @Test
    fun prefixAloneIsClearedOnFocusLossAndUnknownCountryIsIgnored() {
        val phone = phoneInput()
        phone.inputView.requestFocus()
        otherField.requestFocus()
        assertEquals("", phone.value.toString())

        phone.countryCode = "by"
        assertEquals("375", phone.countryCodeNumber)
        phone.countryCode = "XX"
        assertEquals("BY", phone.countryCode)
        assertEquals("375", phone.countryCodeNumber)
    }

    /** A money field switched to plain display gets the plain value size of the input fields, not the sum's. */
    @Test
    fun moneyFieldSwitchedToPlainGetsThePlainValueSize() {
        val phone = phoneInput()
        val money = MoneyInputView(phone.context)
        money.isDecorated = false
        assertEquals(phone.inputView.textSize, money.inputView.textSize)
    }

    /** A notification pushed while another one appears takes its place once that one is shown. */
    @Test
    fun notificationPushedWhileAnotherAppearsReplacesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SbisPopupNotification.pushToast(activity, "first")
        SbisPopupNotification.pushToast(activity, "second")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val shown = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<SbisInfoView>()
        assertEquals(listOf("second"), shown.map { it.text.toString() })
    }
}

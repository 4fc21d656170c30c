package ru.gardetra.sbis.logging.log_packages.presentation

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.logging.R

/** Диалог отправки логов: отправить можно только после отметки подтверждения. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SendLogConfirmationTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(ru.gardetra.sbis.design.R.style.SbisBaseTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun sendButtonFollowsConfirmationCheckbox() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        SendLogDialogFragment.newInstance("12 МБ").show(host.supportFragmentManager, "SEND")
        idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("SEND") as DialogFragment
        val root = dialog.dialog!!.window!!.decorView
        val checkbox = root.findViewById<SbisCheckboxView>(R.id.logging_confirmation_checkbox)!!
        val send = root.findViewById<SbisButton>(R.id.logging_success_button)!!

        assertEquals(SbisButtonState.DISABLED, send.state)
        checkbox.performClick()
        assertTrue(checkbox.checked)
        assertEquals(SbisButtonState.ENABLED, send.state)
        checkbox.performClick()
        assertEquals(SbisButtonState.DISABLED, send.state)
    }
}

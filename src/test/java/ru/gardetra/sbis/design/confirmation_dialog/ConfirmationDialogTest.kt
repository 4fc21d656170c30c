/*
 * Shows ConfirmationDialog in a themed AppCompat host and checks where a pressed button is
 * reported. Without a callback, the dialog tag and button id go to the host, which implements
 * ConfirmationButtonHandler and closes the container. With onButtonClicked set, only that callback
 * receives the press. Each step that changes fragments is followed by idling the main looper, so
 * that queued transactions and events have run before the assertions.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_confirmation.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfirmationDialogTest {

    class Host : AppCompatActivity(), ConfirmationButtonHandler {
        /**
         * Holds each press the host receives, as a pair of the dialog tag and the button id.
         */
        val clicks = mutableListOf<Pair<String?, String>>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so that views built by the dialog can
            // resolve the base theme's attributes.
            setTheme(ru.gardetra.sbis.design.R.style.SbisBaseTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
            clicks += tag to id
            // This close is what removes the fragment in the first test: the handler both records
            // the press and dismisses the dialog.
            sbisContainer.viewModel.closeContainer()
        }
    }

    /**
     * Runs all tasks queued on the main looper, which Robolectric holds in paused mode until they
     * are run explicitly.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun showIn(host: Host, dialog: ConfirmationDialog): SbisContainerImpl {
        dialog.show(host.supportFragmentManager)
        idle()
        // Looks the dialog up again by its own tag. The cast fails if the shown fragment is not an
        // SbisContainerImpl.
        return host.supportFragmentManager.findFragmentByTag(dialog.tag) as SbisContainerImpl
    }

    @Test
    fun dialogShowsMessageAndHandsPressedButtonToHost() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val container = showIn(
            host,
            ConfirmationDialog(BaseContentProvider("Выйти?", "Данные будут удалены"), OkCancelButtonsFactory, ConfirmationDialogStyle.WARNING, "LOGOUT")
        )
        val view = container.requireView()
        assertEquals("Выйти?", view.findViewById<TextView>(R.id.design_confirmation_message)!!.text.toString())
        assertEquals("Данные будут удалены", view.findViewById<TextView>(R.id.design_confirmation_comment)!!.text.toString())
        assertEquals("Отмена", view.findViewById<TextView>(R.id.confirmation_dialog_button_cancel)!!.text.toString())

        view.findViewById<TextView>(R.id.confirmation_dialog_button_ok)!!.performClick()
        idle()
        // OK reaches the host as the pair of the tag LOGOUT and the id string OK. The closed
        // container must then be gone from the fragment manager.
        assertEquals(listOf<Pair<String?, String>>("LOGOUT" to "OK"), host.clicks)
        assertNull(host.supportFragmentManager.findFragmentByTag("LOGOUT"))
    }

    @Test
    fun callbackTakesPrecedenceAndNonCancelableDialogIgnoresOutsideTap() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val pressed = mutableListOf<ConfirmationButtonId>()
        val container = showIn(
            host,
            ConfirmationDialog(
                BaseContentProvider("Сменить клиента?", null),
                YesNoButtonsFactory,
                tag = "CHANGE",
                isCancelable = false,
                onButtonClicked = { c, id -> pressed += id; c.closeContainer() }
            )
        )
        // A click on the container's root view stands for a tap outside the dialog. With
        // isCancelable false, the fragment must still be present afterwards.
        container.requireView().performClick()
        idle()
        assertNotNull(host.supportFragmentManager.findFragmentByTag("CHANGE"))

        container.requireView().findViewById<TextView>(R.id.confirmation_dialog_button_no)!!.performClick()
        idle()
        assertEquals(listOf(ConfirmationButtonId.NO), pressed)
        // The host's list stays empty because the onButtonClicked callback takes the press instead
        // of ConfirmationButtonHandler.
        assertEquals(emptyList<Pair<String?, String>>(), host.clicks)
        assertNull(host.supportFragmentManager.findFragmentByTag("CHANGE"))
    }
}

package ru.gardetra.sbis.login.common.utils.alert

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.design_confirmation.R as DesignR
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.toolbox.linkopener.LinkOpenerPlugin
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud

/**
 * The QR link of a sign-in waiting on the web, opened into the signed-in app (handed to the platform's link opener
 * as the system hands it a link), opens the confirmation with the web's device, IP and browser; confirming links the
 * web's token to the phone's user, declining links nothing; either way the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class WebLoginConfirmTest {

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun <T : View> AuthAlertActivity.find(id: Int): T? = supportFragmentManager.all().filterIsInstance<DialogFragment>()
        .firstNotNullOfOrNull { it.dialog?.window?.decorView?.findViewById<T>(id)?.takeIf { view -> view.isShown } }

    private fun alert(): AuthAlertActivity {
        Cloud.webLogins["w-7"] = mapOf("device_name" to "Windows 11", "ip_address" to "10.1.2.3", "browser" to "Firefox 133",
            "location" to "Ярославль", "token" to "web-t0k3n")
        MainScreen.open()
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) Unit
        LinkOpenerPlugin.getOpenLinkController().processAndForget(Intent(Intent.ACTION_VIEW, Uri.parse("https://online.example.com/go/w-7")))
        val opened = MainScreen.await { shadowOf(app).nextStartedActivity }
        return Robolectric.buildActivity(AuthAlertActivity::class.java, opened).setup().get()
    }

    @Test
    fun confirm_linksTheWebTokenToTheUser() {
        val alert = alert()
        for ((id, text) in listOf(R.id.auth_common_device_value to "Windows 11", R.id.auth_common_ip_value to "10.1.2.3",
                R.id.auth_common_browser_value to "Firefox 133")) {
            assertEquals(text, MainScreen.await { alert.find<TextView>(id) }.text.toString())
        }
        alert.find<View>(DesignR.id.confirmation_dialog_button_ok)!!.performClick()
        MainScreen.await { alert.isFinishing.takeIf { it } }
        assertEquals(Cloud.uuidOf("demo"), Cloud.tokens["web-t0k3n"])
    }

    @Test
    fun decline_linksNothing() {
        val alert = alert()
        MainScreen.await { alert.find<View>(DesignR.id.confirmation_dialog_button_cancel) }.performClick()
        MainScreen.await { alert.isFinishing.takeIf { it } }
        assertFalse("web-t0k3n" in Cloud.tokens)
    }
}

package ru.gardetra.sbis.login

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud
import ru.gardetra.sbis.zenronia.HostStatFs

/**
 * From the start, in a process of their own: neither signs in, and a later sign-in of the same JVM would
 * not reach the main screen, as the language plugin's lazy component (JVM-wide) listens to the first app's sign-in
 * events only and restarts into the user's language on none of a later app's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostStatFs::class])
class BlockedAndStandsFromStartTest {

    private val start = SignInFromStartTest()

    /**
     * An account the administrator blocked this app for gets the blocked screen with the cloud's other apps, the
     * message once and each app's name on its row; a tap on a row opens the app's address.
     */
    @Test
    fun blockedAccountGetsTheBlockedScreen() {
        val (login, tab) = start.entryScreen()
        start.signIn(tab, "orlov", "Orl-3300")
        val blocked = MainScreen.await { start.find(login, BlockedFragment::class.java)?.view?.takeIf { it.isShown } }
        val apps = blocked.findViewById<RecyclerView>(R.id.auth_apps_list)!!
        MainScreen.await { apps.adapter?.itemCount?.takeIf { it == Cloud.apps.size } }
        assertNull(Cloud.lastAuthUser)
        val message = login.getString(R.string.auth_app_blocked_message)
        assertEquals(1, MainScreen.views(blocked).count { it.isShown && (it as? TextView)?.text?.toString() == message })
        for (app in Cloud.apps) {
            MainScreen.await { start.shown(login, app.appName) }.let { name -> generateSequence(name) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
            assertEquals(app.appUrl, MainScreen.await { shadowOf(login).nextStartedActivity }.dataString)
        }
    }

    /**
     * The debug menu, unlocked by the test credentials, shows the stand and offers the stands to switch to; the
     * stand chosen becomes the host the app works with (saved for the next start and for analytics' server_name).
     */
    @Test
    fun debugMenuOffersTheStands() {
        val (login, tab) = start.entryScreen()
        tab.authLogin.value = "open"
        tab.authPassword.value = "menu"
        val stand = MainScreen.await { login.findViewById<TextView>(R.id.auth_stand_spinner)?.takeIf { it.isShown } }
        assertEquals(Server.Host.PROD.name, stand.text.toString())
        stand.performClick()
        for (host in listOf(Server.Host.PROD, Server.Host.FIX, Server.Host.TEST)) MainScreen.await { start.shown(login, host.name) }
        generateSequence(start.shown(login, Server.Host.TEST.name)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        MainScreen.await { Server.getInstance()?.host?.takeIf { it == Server.Host.TEST } }
        // saved on the IO thread right after the switch
        MainScreen.await { Server.getSavedServerHost(login)?.takeIf { it == Server.Host.TEST } }
        MainScreen.await { stand.takeIf { it.text.toString() == Server.Host.TEST.name } }
    }
}

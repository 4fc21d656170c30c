package ru.gardetra.sbis.zenronia

import android.app.Activity
import android.os.Looper
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.zenronia.impl.notifications.Channel
import ru.gardetra.sbis.zenronia.impl.notifications.NotificationUtils
import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment
import android.media.projection.MediaProjectionManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import android.provider.Settings
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.mobile.zenronia.generated.ProxyType
import ru.gardetra.sbis.zenronia.impl.settings.proxy.ui.ZenroniaProxySettingsFragment
import android.content.Intent
import android.os.ParcelUuid
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.mobile.zenronia.generated.ConnectionRole
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.onboarding_tour.R as TourR
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment
import ru.gardetra.sbis.zenronia.impl.settings.SettingsHostFragment
import ru.gardetra.sbis.zenronia.impl.views.auth.ZenroNiaAuthFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectionToClientFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragment
import android.app.Notification
import androidx.recyclerview.widget.RecyclerView
import android.app.ActivityManager
import android.content.ComponentName
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService
import androidx.test.platform.app.InstrumentationRegistry
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_confirmation.R as DialogR
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui.EvvaNiaFragment
import standin.core.Cloud
import standin.core.Operator
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.login.SignInFromStartTest
import ru.gardetra.sbis.login.R as LoginR
import ru.gardetra.sbis.login.databinding.AuthEntryTabBinding
import ru.gardetra.sbis.login.lock.R as LockR
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import standin.core.Remote

/** The remote-support jobs of the main screen, each from the app's start as the user goes through it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun dashboard(main: FragmentActivity) = MainScreen.dashboard(main)

    /** The dashboard's window of the operator's request [id], once its buttons show. */
    private fun requestWindow(main: FragmentActivity, id: UUID?) = MainScreen.await {
        MainScreen.fragments(main).filterIsInstance<CodeConnectionFragment>().firstOrNull { it.codeConnectionController.uuid == id }
            ?.view?.takeIf { it.findViewById<View>(R.id.zenronia_sbis_allow_button)!!.isShown }
    }

    /** Cancel on an operator's request ends it in the core. */
    @Test
    fun operatorRequest_cancelEndsIt() {
        val main = MainScreen.open()
        val id = Operator.requestSession(Remote.code!!)!!
        requestWindow(main, id).findViewById<View>(R.id.zenronia_sbis_button_cancel)!!.performClick()
        MainScreen.await { Remote.sessions[id]!!.state.takeIf { it == SessionState.SESSION_TERMINATED } }
        // the request's window leaves the dashboard
        MainScreen.await { MainScreen.fragments(main).filterIsInstance<CodeConnectionFragment>().none { it.codeConnectionController.uuid == id }.takeIf { it } }
    }

    /** The code window's refresh asks the core for a new code, which the window shows once the network id changes. */
    @Test
    fun codeWindow_refreshShowsTheNewCode() {
        val main = MainScreen.open()
        val old = Remote.code!!
        val window = MainScreen.await { MainScreen.fragments(main).filterIsInstance<CodeConnectionFragment>().firstOrNull { it.codeConnectionController.uuid == null }?.view }
        val code = window.findViewById<TextView>(R.id.zenronia_code_text)!!
        MainScreen.await { code.text.takeIf { it.toString() == old.chunked(2).joinToString(" ") } }
        window.findViewById<View>(R.id.zenronia_update_code_button)!!.performClick()
        MainScreen.await { code.text.takeIf { Remote.code != old && it.toString() == Remote.code!!.chunked(2).joinToString(" ") } }
    }

    /** With three operators connected, the operators screen disconnects one, then all, each after YES; NO leaves them. */
    @Test
    fun connectedOperators_disconnectOneAndAllAfterYes() {
        val session = Session.start()
        val main = session.main
        InstrumentationRegistry.getInstrumentation().run { callActivityOnRestart(main); callActivityOnStart(main); callActivityOnResume(main) }
        // the device lists the running capture service, so the next requests are allowed without a new consent
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, ScreenCaptureService::class.java)
        }))
        val ids = listOf(session.id) + List(2) {
            val id = Operator.requestSession(Remote.code!!)!!
            requestWindow(main, id).findViewById<View>(R.id.zenronia_sbis_allow_button)!!.performClick()
            MainScreen.await { Operator.connect(id).takeIf { it } }
            id
        }
        fun running() = ids.count { Remote.sessions[it]!!.state == SessionState.SESSION_IN_PROGRESS }
        dashboard(main).findViewById<View>(R.id.zenronia_major_operators_container)!!.performClick()
        val screen = MainScreen.await { MainScreen.find<EvvaNiaFragment>(main)?.view }
        val list = MainScreen.await { screen.findViewById<RecyclerView>(R.id.zenronia_connected_operators_recycler_view)?.takeIf { it.childCount == 3 } }
        fun answer(button: Int) {
            MainScreen.await { MainScreen.find<SbisContainerImpl>(main)?.view?.findViewById<View>(button) }.performClick()
            MainScreen.await { (MainScreen.find<SbisContainerImpl>(main) == null).takeIf { it } }
        }
        val disconnectAll = { clickText(screen, app.getString(R.string.zenronia_connection_period_icon)) }
        val disconnectFirst = { list.getChildAt(0).findViewById<View>(R.id.zenronia_disconnected_button)!!.performClick() }
        disconnectAll(); answer(DialogR.id.confirmation_dialog_button_no)
        disconnectFirst(); answer(DialogR.id.confirmation_dialog_button_no)
        assertEquals(3, running())
        disconnectFirst(); answer(DialogR.id.confirmation_dialog_button_yes)
        MainScreen.await { running().takeIf { it == 2 } }
        disconnectAll(); answer(DialogR.id.confirmation_dialog_button_yes)
        MainScreen.await { running().takeIf { it == 0 } }
        session.end()
    }

    /** When the operator connects, the session's notification shows the operator with the photo (or the stand-in avatar) and the running time. */
    @Test
    fun operatorConnected_sessionNotificationShowsTheOperator() {
        val session = Session.start()
        val name = Operator.identity.fullName.run { "$lastName $firstName" }
        val service = shadowOf(session.service.get())
        val posted = MainScreen.await { service.lastForegroundNotification?.takeIf { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == name && it.getLargeIcon() != null } }
        assertEquals(Channel.SESSION_IN_PROGRESS_NOTIFICATION.id, posted.channelId)
        assertTrue(posted.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER))
        session.end()
    }

    /** While a session reconnects, the dashboard's reconnect panel shows, and its interrupt ends the session in the core. */
    @Test
    fun reconnectingSession_dashboardInterruptEndsIt() {
        val session = Session.start()
        // the user comes back to the app
        InstrumentationRegistry.getInstrumentation().run { callActivityOnRestart(session.main); callActivityOnStart(session.main); callActivityOnResume(session.main) }
        assertTrue(Operator.loseConnection(session.id))
        val interrupt = MainScreen.await { dashboard(session.main).findViewById<TextView>(R.id.zenronia_sbis_button_interrupt)?.takeIf { it.isShown } }
        assertEquals(app.getString(R.string.zenronia_sbis_button_title_cancel), interrupt.text.toString())
        interrupt.performClick()
        MainScreen.await { Remote.session(session.id)?.takeIf { it.state == SessionState.SESSION_TERMINATED } }
        session.end()
    }

    /** A second session by code opens the translation screen again, as the first did. */
    @Test
    fun secondSessionByCode_opensTheTranslationScreenAgain() {
        val main = MainScreen.open()
        repeat(2) {
            val form = MainScreen.await { MainScreen.find<ConnectionToClientFragment>(main)?.view }
            form.findViewById<EditText>(R.id.zenronia_magic_code_edit_text)!!.setText(Operator.deviceCode)
            form.findViewById<View>(R.id.zenronia_connect_button)!!.performClick()
            val id = MainScreen.await { Operator.acceptInitiator() }
            MainScreen.await { MainScreen.find<TranslationFragment>(main)?.view }
            Operator.disconnect(id)
            MainScreen.await<View> { MainScreen.find<MajorFragment>(main)?.view?.takeIf { MainScreen.find<TranslationFragment>(main) == null } }
        }
    }

    /** Signed in, a wrong code is refused and the form takes the next one; the client's code typed with spaces connects as the initiator. */
    @Test
    fun clientCode_wrongCodeIsRefusedAndTheNextConnects() {
        val main = MainScreen.open()
        val form = MainScreen.await { MainScreen.find<ConnectionToClientFragment>(main)?.view }
        form.findViewById<EditText>(R.id.zenronia_magic_code_edit_text)!!.setText("000000")
        form.findViewById<View>(R.id.zenronia_connect_button)!!.performClick()
        MainScreen.await { Remote.sessions.values.singleOrNull { it.role == ConnectionRole.INITIATOR }?.takeIf { it.state == SessionState.SESSION_TERMINATED } }
        MainScreen.await { form.findViewById<View>(R.id.zenronia_magic_code_edit_text)!!.takeIf { it.isShown } }
        assertEquals(app.getString(R.string.zenronia_insert_magic_code_manual), form.findViewById<TextView>(R.id.zenronia_insert_code_title)!!.text.toString())
        val code = Operator.deviceCode
        form.findViewById<EditText>(R.id.zenronia_magic_code_edit_text)!!.setText(code.chunked(3).joinToString(" "))
        form.findViewById<View>(R.id.zenronia_connect_button)!!.performClick()
        val session = MainScreen.await { Remote.sessions.values.lastOrNull { it.role == ConnectionRole.INITIATOR && it.state != SessionState.SESSION_TERMINATED } }
        assertEquals(SessionState.WAITING_FOR_CONNECT, session.state)
    }

    /** Signed out, the code form is off; a tap on it shows the sign-in informer through the host's toasts. */
    @Test
    fun signedOut_clientCodeTapShowsTheSignInInformer() {
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        MainScreen.await { shadowOf(launcher).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val form = MainScreen.await { MainScreen.find<ConnectionToClientFragment>(main)?.view }
        form.findViewById<View>(R.id.zenronia_support_layout_click)!!.performClick()
        assertEquals(app.getString(R.string.zenronia_major_panel_informer_unauthorized_user_message), MainScreen.await { ShadowToast.getTextOfLatestToast() })
    }

    /** The dashboard's permission popup opens the tour; its start page's button leads to the first permission's page, whose button asks for it. */
    private fun askFirstPermissionFromTheTour(main: FragmentActivity) {
        val popupButton = dashboard(main).findViewById<View>(R.id.saby_admin_permission_popup_btn)!!
        // the popup shows on a tap on the permissions state, with its message
        assertFalse(popupButton.isShown)
        dashboard(main).findViewById<View>(R.id.zenronia_permissions_state)!!.performClick()
        MainScreen.await { dashboard(main).findViewById<TextView>(R.id.zenronia_permission_popup_title)!!.takeIf { popupButton.isShown && it.text.isNotEmpty() } }
        popupButton.performClick()
        val button = MainScreen.await { MainScreen.find<OnboardingTourFragment>(main)?.view?.findViewById<TextView>(TourR.id.onboarding_tour_button) }
        button.performClick()
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        button.performClick()
    }

    /** The tour's page of the remote-control permission sends the user to the system's accessibility settings. */
    @Test
    fun permissionPopup_tourPageAsksForThePermission() {
        askFirstPermissionFromTheTour(MainScreen.open())
        val settings = MainScreen.await { shadowOf(app).nextStartedActivity }
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.action)
    }

    /** With several permissions missing, Skip leads page by page through the tour and closes it on the last page. */
    @Test
    fun permissionTour_skipThroughEveryPageClosesIt() {
        val main = MainScreen.open()
        dashboard(main).findViewById<View>(R.id.zenronia_permissions_state)!!.performClick()
        MainScreen.await { dashboard(main).findViewById<View>(R.id.saby_admin_permission_popup_btn)!!.takeIf { it.isShown } }.performClick()
        val tour = MainScreen.await { MainScreen.find<OnboardingTourFragment>(main)?.view?.takeIf { it.isLaidOut } }
        val title = { tour.findViewById<View>(TourR.id.onboarding_tour_content_1)?.findViewById<TextView>(TourR.id.onboarding_tour_title)?.text.toString() }
        val pages = mutableListOf<String>()
        while (MainScreen.find<OnboardingTourFragment>(main) != null && pages.size < 5) {
            pages += title()
            MainScreen.await { tour.findViewById<View>(TourR.id.onboarding_tour_close)!!.takeIf { it.isShown } }.performClick()
            // the carousel moves by animation: frames are drawn as the clock goes on
            for (i in 0 until 300) {
                if (i > 60 && (title() != pages.last() || MainScreen.find<OnboardingTourFragment>(main) == null)) break
                shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
                MainScreen.frame(main.window.decorView)
            }
        }
        assertEquals(3, pages.distinct().size)
        assertTrue(pages.contains(Permission.OverlayPermission.title().getString(app)))
        assertNull(MainScreen.find<OnboardingTourFragment>(main))
    }

    /** Signed out, signing in on the embedded page (the user's language already the app's: no restart) closes it; the dashboard shows the user. */
    @Test
    fun signedOut_embeddedSignInClosesThePageAndShowsTheUser() {
        val main = MainScreen.signInPage().get()
        Cloud.account(Cloud.uuidOf("demo"))!!.locale = LanguageComponent.getInstance(app).interactor.locale
        val entry = MainScreen.await {
            main.findViewById<View>(LockR.id.auth_by_login)?.takeIf { it.isShown }?.performClick()
            MainScreen.find<EntryFragment>(main)?.view?.takeIf { it.isShown }
        }
        SignInFromStartTest().signIn(AuthEntryTabBinding.bind(entry.findViewById<View>(LoginR.id.auth_login)!!.parent as View), "demo", "Demo-2024")
        val major = MainScreen.await { MainScreen.find<MajorFragment>(main)?.view?.takeIf { it.findViewById<View>(R.id.zenronia_user_photo)!!.isShown } }
        assertNull(MainScreen.find<ZenroNiaAuthFragment>(main))
        assertEquals(View.GONE, major.findViewById<View>(R.id.zenronia_unauthorized_user)!!.visibility)
    }

    /** The dashboard's settings item opens the settings; the proxy entered there is kept and reaches the core on leaving. */
    @Test
    fun settings_proxyEnteredReachesTheCore() {
        val main = MainScreen.open()
        dashboard(main).findViewById<View>(R.id.zenronia_major_settings_container)!!.performClick()
        val settings = MainScreen.await { MainScreen.find<SettingsHostFragment>(main)?.view }
        clickText(settings, app.getString(R.string.zenronia_settings_item_proxy))
        val proxy = MainScreen.await { MainScreen.find<ZenroniaProxySettingsFragment>(main)?.view }
        proxy.findViewById<CompoundButton>(R.id.zenronia_proxy_swithcer)?.isChecked = true
        proxy.findViewById<RadioButton>(R.id.zenronia_radio_button_socks)!!.isChecked = true
        proxy.findViewById<EditText>(R.id.zenronia_edit_text_host_description)!!.setText("proxy.local")
        proxy.findViewById<EditText>(R.id.zenronia_edit_text_port_description)!!.setText("1080")
        proxy.findViewById<EditText>(R.id.zenronia_login_description)!!.setText("user")
        proxy.findViewById<EditText>(R.id.zenronia_password_description)!!.setText("secret")
        main.onBackPressedDispatcher.onBackPressed()
        val saved = MainScreen.await { Remote.settings.proxy?.takeIf { it.host == "proxy.local" } }
        // back returns to the settings list
        assertNull(MainScreen.find<ZenroniaProxySettingsFragment>(main))
        MainScreen.await { MainScreen.find<SettingsHostFragment>(main)?.view?.takeIf { it.isShown } }
        assertEquals(listOf(true, ProxyType.SOCKS5, "1080", "user", "secret"), listOf(saved.useProxy, saved.proxyType, saved.port, saved.login, saved.password))
    }

    /** Turning remote control on in the permission settings sends the user to the accessibility settings with the manual instruction notification; back in the app it is cleared. */
    @Test
    fun remoteControlSwitch_manualInstructionNotificationUntilReturn() {
        val controller = MainScreen.start()
        val main = controller.get()
        dashboard(main).findViewById<View>(R.id.zenronia_major_settings_container)!!.performClick()
        clickText(MainScreen.await { MainScreen.find<SettingsHostFragment>(main)?.view }, app.getString(R.string.zenronia_settings_item_permissions_group))
        val permissions = MainScreen.await { MainScreen.find<ZenroNiaPermissionsSettingsFragment>(main)?.view }
        clickText(permissions, app.getString(R.string.zenronia_settings_item_title_special_features))
        val dialog = MainScreen.await { MainScreen.find<DialogFragment>(main)?.dialog as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, MainScreen.await { shadowOf(app).nextStartedActivity }.action)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = MainScreen.await { notifications.getNotification(NotificationUtils.NOTIFICATION_MANUAL_ACCESSIBILITY_ID) }
        assertEquals(Channel.MANUAL_INSTRUCTIONS_NOTIFICATION.id, posted.channelId)
        controller.pause().stop().restart().start().resume()
        MainScreen.await { notifications.allNotifications.isEmpty().takeIf { it } }
    }

    /** Taps the item showing [text] in [root]. */
    private fun clickText(root: View, text: String) {
        val found = ArrayList<View>()
        MainScreen.await { root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT); found.firstOrNull() }
        var item: View = found.first()
        while (!item.isClickable && item.parent is View) item = item.parent as View
        item.performClick()
    }

    /** A partner app opens the launcher dialog with the code; when the operator connects the main screen opens. */
    @Test
    fun partnerLauncher_showsCodeAndOpensMainOnSession() {
        MainScreen.open()
        val intent = Intent().setClassName(app, "ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherActivity")
            .putExtra(Intent.EXTRA_PACKAGE_NAME, "ru.partner.waiter")
            .putExtra("zenronia_user_id", ParcelUuid(UUID.randomUUID()))
        val launcher = Robolectric.buildActivity(Activity::class.java.classLoader!!.loadClass(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        val code = MainScreen.await { MainScreen.fragments(launcher as FragmentActivity).firstNotNullOfOrNull { it.view?.findViewById<TextView>(R.id.zenronia_launcher_code_connection) }?.takeIf { it.text.isNotEmpty() } }
        assertEquals(Remote.code!!.chunked(2).joinToString(" "), code.text.toString())
        // its refresh and share show their words
        assertEquals(listOf(R.string.zenronia_icon_refresh, R.string.zenronia_share_button_title).map(app::getString),
            listOf(R.id.zenronia_launcher_refresh_button, R.id.zenronia_launcher_share_code_connect).map { (code.rootView.findViewById<TextView>(it)!!).text.toString() })
        // the code window is the only window over the launcher's ground, not drawn through a second small one
        assertFalse(launcher.window.isFloating)
        Operator.requestSession(Remote.code!!)
        val next = MainScreen.await { shadowOf(launcher).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }
}

package ru.gardetra.sbis.zenronia

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import android.app.DownloadManager
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.app.Notification
import android.content.Intent
import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.view.accessibility.AccessibilityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.provider.Settings
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import ru.gardetra.sbis.mobile.remotecontrol.generated.EMouseButton
import ru.gardetra.sbis.mobile.remotecontrol.generated.KeyboardButtonState
import androidx.core.view.isVisible
import androidx.core.view.children
import android.view.ViewGroup
import ru.gardetra.sbis.mobile.remotecontrol.generated.MouseState
import ru.gardetra.sbis.mobile.remotecontrol.generated.Point
import ru.gardetra.sbis.mobile.system_actions.generated.ActionOs
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.files.ShareFileActivity
import ru.gardetra.sbis.zenronia.impl.notifications.Channel
import ru.gardetra.sbis.zenronia.impl.input.InputService
import ru.gardetra.sbis.zenronia.impl.input.ZenroNiaAccessibilityService
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionFragment
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CompoundButton
import android.widget.EditText
import com.google.android.material.slider.Slider
import ru.gardetra.sbis.mobile.zenronia.generated.VideoStreamingQuality
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectionToClientFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view.TranslationQualityFragment
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.zenronia.impl.settings.SettingsHostFragment
import ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingsFragment
import ru.gardetra.sbis.zenronia.impl.views.OpenDownloadActivity
import standin.core.Operator
import standin.core.Remote

/** From the signed-in main screen, an operator's request allowed with screen-capture consent runs the session service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SessionFromStartTest {

    @Test
    fun allowedRequest_screenIsSharedInTheForeground() {
        val session = Session.start()
        val service = shadowOf(session.service.get())
        assertEquals(1342, service.lastForegroundNotificationId)
        assertTrue(service.lastForegroundNotification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertTrue(ShadowPowerManager.getLatestWakeLock()!!.isHeld)
        session.end()
        assertFalse(ShadowPowerManager.getLatestWakeLock()!!.isHeld)
    }

    /** A second operator's request during the session, waiting for the user's consent, is notified at the top priority, above the running session. */
    @Suppress("DEPRECATION")
    @Test
    fun secondRequestDuringSession_isNotifiedAboveTheRunningOne() {
        val session = Session.start()
        val second = Operator.requestSession(Remote.code!!)!!
        val shown = { listOfNotNull(shadowOf(session.service.get()).lastForegroundNotification) +
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications }
        val ongoing = { n: Notification -> n.flags and Notification.FLAG_ONGOING_EVENT != 0 }
        val name = Operator.identity.fullName.run { "$lastName $firstName" }
        val request = MainScreen.await { shown().firstOrNull { !ongoing(it) && it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == name } }
        assertEquals(NotificationCompat.PRIORITY_MAX, request.priority)
        assertEquals(NotificationCompat.PRIORITY_HIGH, shown().first { ongoing(it) && it.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER) }.priority)
        Operator.disconnect(second)
        session.end()
    }

    /** With the app's accessibility service switched on, the operator's system action, key and tap are replayed. */
    @Test
    fun operatorsActionAndTap_areReplayedOnTheDevice() {
        val session = Session.start()
        val app = RuntimeEnvironment.getApplication()
        // the user switches the app's accessibility service on in the system settings
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        val enabled = AccessibilityServiceInfo()
        ReflectionHelpers.setField(enabled, "mResolveInfo", ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = app.packageName; name = ZenroNiaAccessibilityService::class.java.name }
        })
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setEnabledAccessibilityServiceList(listOf(enabled))
        val accessibility = Robolectric.buildService(ZenroNiaAccessibilityService::class.java).create()
        ReflectionHelpers.callInstanceMethod<Unit>(accessibility.get(), "onServiceConnected")
        val inputStart = MainScreen.await { shadowOf(app).nextStartedService?.takeIf { it.component?.className == InputService::class.java.name } }
        val input = Robolectric.buildService(InputService::class.java, inputStart).create()
        val device = shadowOf(accessibility.get())
        device.setCanDispatchGestures(true)

        assertTrue(Operator.runAction(ActionOs.HOME))
        assertTrue(Operator.sendKey(KeyboardButtonState(ru.gardetra.sbis.mobile.remotecontrol.generated.UniformKeycodesMobile.ESCAPE, null, true)))
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_HOME, AccessibilityService.GLOBAL_ACTION_BACK), device.globalActionsPerformed)
        assertTrue(Operator.sendInput(MouseState(Point(0.5, 0.5), true, EMouseButton.LEFT, 0)))
        assertTrue(Operator.sendInput(MouseState(Point(0.5, 0.5), false, EMouseButton.LEFT, 0)))
        assertEquals(1, device.gesturesDispatched.size)
        input.destroy()
        accessibility.destroy()
        session.end()
    }

    /** During the session, text copied on the device reaches the operator and the operator's text lands in the clipboard. */
    @Test
    fun clipboard_isSharedBothWays() {
        val session = Session.start()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        // the clipboard facades get their providers on an IO thread
        MainScreen.await { Operator.pasteText("operator", "from the operator").takeIf { it } }
        assertEquals("from the operator", MainScreen.await { clipboard.primaryClip }.getItemAt(0).text.toString())
        clipboard.setPrimaryClip(ClipData.newPlainText("device", "from the device"))
        assertEquals("from the device", Operator.copyFromDevice())
        session.end()
    }

    /**
     * During the session the share target is on: a file shared to the app goes to the operator with the toast;
     * a file the operator sends lands in Downloads with the transfer notification. After the session it is off.
     */
    @Test
    fun sharedFileGoesToTheOperator_sentFileLandsInDownloads() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val session = Session.start()
        val share = ComponentName(app, ShareFileActivity::class.java)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(share))
        val file = File(app.getExternalFilesDir(null), "report.txt").apply { writeText("report") }
        Robolectric.buildActivity(ShareFileActivity::class.java,
            Intent(Intent.ACTION_SEND).setComponent(share).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))).setup()
        assertEquals(app.getString(R.string.zenronia_file_is_ready_to_transfer), ShadowToast.getTextOfLatestToast())
        // the activity's clear and share intents reach the running session service
        generateSequence { shadowOf(app).nextStartedService }.forEach { session.service.withIntent(it).startCommand(0, 2) }
        Operator.takeSharedFiles()
        // the sent files' notification is shown (one notification holds the latest transfer)
        ShadowLooper.idleMainLooper()
        assertEquals("report", Operator.receivedFiles.entries.single().value.decodeToString())

        val received = Operator.sendFile("answer.txt", "answer".toByteArray())!!
        assertEquals(Environment.DIRECTORY_DOWNLOADS, received.parentFile!!.name)
        ShadowLooper.idleMainLooper()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.channelId == Channel.FILE_TRANSFER_NOTIFICATION.id }
        // a tap on it opens the device's downloads
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(OpenDownloadActivity::class.java.name, tap.component?.className)
        val open = Robolectric.buildActivity(OpenDownloadActivity::class.java, tap).setup().get()
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(open).nextStartedActivity.action)
        session.end()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(share))
    }

    /**
     * The service's own intents: a cleared file queue sends nothing, the reconnecting session's cancel action ends
     * that session, and a sign-out stops the service.
     */
    @Test
    fun clearFilesReconnectCancelAndSignOut_doWhatTheServiceSays() {
        val app = RuntimeEnvironment.getApplication()
        val session = Session.start()
        val file = File(app.getExternalFilesDir(null), "old.txt").apply { writeText("old") }
        Robolectric.buildActivity(ShareFileActivity::class.java, Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))).setup()
        generateSequence { shadowOf(app).nextStartedService }.forEach { session.service.withIntent(it).startCommand(0, 2) }
        session.service.withIntent(ScreenCaptureService.clearFilesQueue(app)).startCommand(0, 3)
        Operator.takeSharedFiles()
        assertTrue(Operator.receivedFiles.isEmpty())

        assertTrue(Operator.loseConnection(session.id))
        val shown = { listOfNotNull(shadowOf(session.service.get()).lastForegroundNotification) +
            shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications }
        val cancel = MainScreen.await { shown().firstNotNullOfOrNull { it.actions?.firstOrNull() } }
        session.service.withIntent(shadowOf(cancel.actionIntent).savedIntent).startCommand(0, 4)
        MainScreen.await { Remote.session(session.id)?.takeIf { it.state == SessionState.SESSION_TERMINATED } }

        AuthPlugin.singletonComponent.loginInterface.logout()
        MainScreen.await { shadowOf(session.service.get()).isStoppedBySelf.takeIf { it } }
        session.end()
    }

    /** The settings' file-transfer screen switches file transfer and takes the picked folder as the download path. */
    @Test
    fun fileTransferSettings_allowSwitchAndDownloadFolder() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val main = MainScreen.open()
        main.findViewById<View>(R.id.zenronia_major_settings_container)!!.performClick()
        clickText(MainScreen.await { MainScreen.find<SettingsHostFragment>(main)?.view }, app.getString(R.string.zenronia_settings_item_title_file_transfer))
        val screen = MainScreen.await { MainScreen.find<FileTransferSettingsFragment>(main)?.view }
        val allowed = Remote.settings.allowFiletransfer
        clickText(screen, app.getString(R.string.zenronia_settings_item_subtitle_file_transfer))
        MainScreen.await { Remote.settings.takeIf { it.allowFiletransfer != allowed } }

        // the list takes taps a moment apart
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        clickText(screen, app.getString(R.string.zenronia_settings_file_transfer_path))
        val picker = MainScreen.await { shadowOf(main).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_OPEN_DOCUMENT_TREE } }
        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary:Download/Support")
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(folder))
        val path = File(Environment.getExternalStorageDirectory(), "Download/Support").path
        MainScreen.await { Remote.settings.downloadPath?.takeIf { it == path } }
        MainScreen.await { ArrayList<View>().apply { screen.findViewsWithText(this, path, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
    }

    private fun clickText(root: View, text: String) {
        val found = ArrayList<View>()
        var item: View = MainScreen.await { root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT); found.firstOrNull() }
        while (!item.isClickable && item.parent is View) item = item.parent as View
        item.performClick()
    }

    /**
     * Connected by code to the operator's machine, the translation screen opens; a long press on it goes to the
     * remote as a right click, the quality panel sets the stream's quality; the session's end closes the screen.
     */
    @Test
    fun connectedByCode_translationScreenControlsTheRemote() {
        val main = MainScreen.open()
        val form = MainScreen.await { MainScreen.find<ConnectionToClientFragment>(main)?.view }
        form.findViewById<EditText>(R.id.zenronia_magic_code_edit_text)!!.setText(Operator.deviceCode)
        form.findViewById<View>(R.id.zenronia_connect_button)!!.performClick()
        val id = MainScreen.await { Operator.acceptInitiator() }
        val screen = MainScreen.await { MainScreen.find<TranslationFragment>(main)?.view }

        val down = SystemClock.uptimeMillis()
        // on the remote's picture, amid the screen
        val x = screen.width / 2f
        val y = screen.height / 2f
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // the view sends its one state object twice, pressed and then released: the remote gets the right button twice
        assertEquals(listOf(EMouseButton.RIGHT, EMouseButton.RIGHT), Operator.inputFromDevice.map { (it as MouseState).mouseButton })

        screen.findViewById<View>(R.id.zenronia_button_communication_quality)!!.performClick()
        val panel = MainScreen.await { MainScreen.find<TranslationQualityFragment>(main)?.view }
        panel.findViewById<CompoundButton>(R.id.zenronia_quality_auto_switcher)!!.isChecked = false
        // the user taps the slider's right end
        val slider = MainScreen.await { panel.findViewById<Slider>(R.id.zenronia_quality_slider)!!.takeIf { it.isEnabled && it.width > 0 } }
        val tap = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(tap, tap, MotionEvent.ACTION_DOWN, slider.width - 1f, slider.height / 2f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(tap, tap + 50, MotionEvent.ACTION_UP, slider.width - 1f, slider.height / 2f, 0))
        MainScreen.await { Remote.initiatorInfo!!.takeIf { !it.autoStreamQualityEnabled && it.streamQuality == VideoStreamingQuality.HIGH } }

        Operator.disconnect(id)
        MainScreen.await { MainScreen.find<MajorFragment>(main)?.view }
        assertEquals(null, MainScreen.find<TranslationFragment>(main))
        // the dashboard's form takes the next code
        MainScreen.await { MainScreen.find<ConnectionToClientFragment>(main)?.view?.findViewById<View>(R.id.zenronia_magic_code_edit_text)?.takeIf { it.isShown } }
    }

    /**
     * The translation screen's own controls: the bird button opens the root menu, text typed after its keyboard
     * button goes to the remote, the displays panel shows the remote's two displays and a tap chooses the second, and
     * back with no panel open leaves the app.
     */
    @Test
    fun translationScreen_keyboardDisplaysAndBack() {
        val main = MainScreen.open()
        val form = MainScreen.await { MainScreen.find<ConnectionToClientFragment>(main)?.view }
        form.findViewById<EditText>(R.id.zenronia_magic_code_edit_text)!!.setText(Operator.deviceCode)
        form.findViewById<View>(R.id.zenronia_connect_button)!!.performClick()
        MainScreen.await { Operator.acceptInitiator(displayCount = 2) }
        val screen = MainScreen.await { MainScreen.find<TranslationFragment>(main)?.view }
        // the root menu waits behind the bird button; the screen settles on the closed low menu (the remote offers actions)
        assertFalse(screen.findViewById<View>(R.id.saby_admin_root_menu)!!.isShown)
        MainScreen.await { MainScreen.frame(screen); screen.takeIf { (it as MotionLayout).currentState == R.id.low_menu_closed } }
        screen.findViewById<View>(R.id.saby_admin_sbis_bird_button)!!.performClick()
        // the root menu opens, laid out: its keyboard button has a size
        MainScreen.await { MainScreen.frame(screen); screen.findViewById<View>(R.id.zenronia_temporary_space_open_keyboard)!!.takeIf { it.isShown && it.height > 0 } }

        screen.findViewById<View>(R.id.zenronia_temporary_space_open_keyboard)!!.performClick()
        // the screen adds a field of its own for the keyboard's text
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v) else (v as? ViewGroup)?.children?.flatMap(::edits)?.toList().orEmpty()
        edits(screen).last().setText("hi")
        MainScreen.await { Operator.inputFromDevice.filterIsInstance<KeyboardButtonState>().firstOrNull { it.symbol == "hi" } }

        val second = MainScreen.await { screen.findViewById<View>(R.id.zenronia_displays_second)?.takeIf { it.isVisible } }
        second.performClick()
        MainScreen.await { Remote.initiatorInfo?.takeIf { it.currentDisplay == 1 } }

        // the first back closes the root menu, the next leaves the app
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        MainScreen.await { shadowOf(main).isTaskMovedToBack.takeIf { it } }
    }

    /** Two files shared at once get the plural toast, and both go to the core. */
    @Test
    fun twoSharedFiles_getThePluralToast() {
        val app = RuntimeEnvironment.getApplication()
        MainScreen.open()
        val files = listOf("a.txt", "b.txt").map { Uri.fromFile(File(app.getExternalFilesDir(null), it).apply { writeText(it) }) }
        Robolectric.buildActivity(ShareFileActivity::class.java,
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(files))).setup()
        assertEquals(app.getString(R.string.zenronia_files_are_ready_to_transfer), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("a.txt", "b.txt"), Remote.pendingShares.map { File(it.name).name })
    }
}

/** A session as a user gets one from the app's start: signed in, an operator asks by the code, the user allows it. */
internal class Session(val main: FragmentActivity, val id: UUID, val service: ServiceController<ScreenCaptureService>) {

    /** The operator ends the session and the service stops, as the system does once nothing runs; the app's screen goes. */
    fun end() {
        Operator.disconnect(id)
        ShadowLooper.idleMainLooper()
        service.destroy()
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main)
    }

    companion object {
        /** The main screen signed in, the operator's request allowed, screen capture consented, the operator connected. */
        fun start(): Session {
            val main = MainScreen.open()
            val code = MainScreen.await { ZenroNiaService.instance().clientWindowInterface.model.magicNumber }
            val id = Operator.requestSession(code)!!
            // the request's own window on the dashboard
            MainScreen.await {
                MainScreen.fragments(main).filterIsInstance<CodeConnectionFragment>()
                    .firstOrNull { it.codeConnectionController.uuid == id }?.view
                    ?.findViewById<View>(R.id.zenronia_sbis_allow_button)?.takeIf { it.isShown }
            }.performClick()
            val consent = MainScreen.await { shadowOf(main).nextStartedActivityForResult?.takeIf { it.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" } }
            // the request waits for the consent
            assertEquals(SessionState.AUTH_REQUEST, Remote.session(id)!!.state)
            shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
            val app = RuntimeEnvironment.getApplication()
            val start = MainScreen.await { shadowOf(app).nextStartedService }
            assertEquals(ScreenCaptureService::class.java.name, start.component?.className)
            val service = Robolectric.buildService(ScreenCaptureService::class.java, start).create().startCommand(0, 1)
            // the user leaves the app (while it is in front, it shows the session itself and the notification is off)
            InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnStop(main) }
            assertTrue(Operator.connect(id))
            // the capturer comes a second after the start
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // the session's notification keeps the service in the foreground
            MainScreen.await { shadowOf(service.get()).lastForegroundNotification }
            return Session(main, id, service)
        }
    }
}

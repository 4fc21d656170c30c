package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.viewmodel.DataForService
import standin.core.Cloud
import standin.core.Operator
import standin.core.Remote

/**
 * Started after the user's screen-capture consent in background mode, the capture service lets the operator
 * in without asking, and keeps the session in the foreground with the operator's notification.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenCaptureServiceTest {

    @Before
    fun setUp() {
        Cloud.reset()
        // a phone's primary shared storage (Robolectric's device has none; the file-transfer check reads it)
        ShadowEnvironment.addExternalDir("emulated")
    }

    @Test
    fun backgroundModeSessionRunsInTheForeground() {
        val app = RuntimeEnvironment.getApplication()
        val start = ScreenCaptureService.getStartIntent(app, DataForService(Activity.RESULT_OK, Intent()), true)
        val controller = Robolectric.buildService(ScreenCaptureService::class.java, start).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertEquals(FOREGROUND_ID, service.lastForegroundNotificationId)
        assertEquals(
            app.getString(R.string.zenronia_session_notification_channel_name),
            service.lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE)
        )
        assertTrue(Remote.autoConnectionAllowed)

        val code = ZenroNiaService.instance().clientWindowInterface.model.magicNumber!!
        val id = Operator.requestSession(code)!!
        assertTrue(Operator.connect(id))
        shadowOf(Looper.getMainLooper()).idle()
        // the first session's notification takes the foreground slot of the background-mode one
        assertEquals(FOREGROUND_ID, service.lastForegroundNotificationId)
        val notification = service.lastForegroundNotification
        val operator = Operator.identity.fullName!!
        assertEquals("${operator.lastName} ${operator.firstName}", notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)

        controller.destroy()
        assertTrue(!Remote.autoConnectionAllowed)
    }

    private companion object {
        const val FOREGROUND_ID = 1342
    }
}

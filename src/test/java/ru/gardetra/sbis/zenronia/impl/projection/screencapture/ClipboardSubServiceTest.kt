package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardReaderFacade
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardWriterFacade
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import standin.core.Cloud
import standin.core.Operator

/**
 * J9: during a running session the session service's clipboard sub-service shares the clipboard both ways
 * with the operator (through the native core's clipboard facades), and stops sharing when it is destroyed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not in the build yet
class ClipboardSubServiceTest {

    /** The session's foreground service (ScreenCaptureService, not in the build yet) in the sub-service's eyes. */
    class SessionService : Service() {
        override fun onBind(intent: Intent?) = null
    }

    @Before
    fun setUp() = Cloud.reset()

    @Test
    fun clipboardIsSharedWithTheOperatorDuringASession() {
        val core = ZenroNiaService.instance()
        val id = Operator.requestSession(core.clientWindowInterface.model.magicNumber!!)!!
        core.userInteractionInterface.allowConnectionClicked(id.toString())
        assertTrue(Operator.connect(id))

        val service = Robolectric.buildService(SessionService::class.java).create().get()
        val scope = CoroutineScope(Dispatchers.Main)
        // as StateScopeService.registerSubService does
        val clipboardSubService =
            ClipboardSubService(Lazy { ClipboardReaderFacade.instance() }, Lazy { ClipboardWriterFacade.instance() })
        clipboardSubService.attachService(service, scope)
        clipboardSubService.start()
        // the facades get their providers on an IO thread
        val deadline = System.currentTimeMillis() + 5_000
        while (!Operator.pasteText("operator", "from the operator") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("from the operator", clipboard.primaryClip!!.getItemAt(0).text.toString())

        clipboard.setPrimaryClip(ClipData.newPlainText("device", "from the device"))
        assertEquals("from the device", Operator.copyFromDevice())

        clipboardSubService.destroy()
        scope.cancel()
        assertFalse(Operator.pasteText("operator", "after the session service ended"))
    }
}

/*
 * Checks SbisPopupNotification on a live activity. A pushed text appears as an SbisInfoView in the
 * content view, a new push replaces it, and the view is removed once its duration is over. Time is
 * advanced on the paused main looper instead of by waiting.
 */
package ru.gardetra.sbis.design_notification

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design_notification.popup.SbisInfoView
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SbisPopupNotificationTest {

    /**
     * Only SbisInfoView children of the content view are counted, so other views there do not
     * change the result.
     */
    private fun ViewGroup.infoViews() = (0 until childCount).map(::getChildAt).filterIsInstance<SbisInfoView>()

    @Test
    fun pushShowsTextOverCurrentActivityAndHidesAfterDuration() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        SbisPopupNotification.pushToast(activity, "Нет сети")
        // Runs pending main-looper work so that the view added by the push is in place.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = content.infoViews()
        assertEquals(1, shown.size)
        assertEquals("Нет сети", shown[0].text.toString())

        // A new notification replaces the shown one.
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, "Ошибка")
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(listOf("Ошибка"), content.infoViews().map { it.text.toString() })

        // By six seconds after the second push in total, its view must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertTrue(content.infoViews().isEmpty())
    }
}

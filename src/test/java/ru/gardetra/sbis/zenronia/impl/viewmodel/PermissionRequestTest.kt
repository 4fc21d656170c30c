package ru.gardetra.sbis.zenronia.impl.viewmodel

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Screen capture has no settings page: its request goes to the screen that starts the consent window for a result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionRequestTest {

    @Test
    fun screenCaptureIsAskedByTheResumedScreenNotOnTheSettingsPage() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val asked = mutableListOf<Permission>()
        var canProcess = false
        screen.lifecycleScope.launch { PermissionRequests.requestPermissionOnResume(screen, { asked += it }, { canProcess }) }
        shadowOf(Looper.getMainLooper()).idle()

        Permission.MediaProjectionPermission.requestPermission(screen)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Permission>(), asked)

        canProcess = true
        Permission.MediaProjectionPermission.requestPermission(screen)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Permission>(Permission.MediaProjectionPermission), asked)
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}

package ru.gardetra.sbis.version_checker

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.lock.host.LockActivity
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateActivity
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateFragment
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainActivity
import ru.gardetra.sbis.zenronia.MainScreen
import standin.versioning.VersionServerStandIn

/**
 * The app's start with the version service of [server]: the app checks its version a few seconds after it starts
 * (its lazy versioning component is JVM-wide, so each such test runs in a JVM of its own: surefire `fresh-process`).
 */
object UpdateFromStart {

    fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            // On a phone the main thread's clock runs and its idle handlers run whenever its queue empties; Robolectric's
            // clock moves only when told, and its idle handlers run only after a message.
            Handler(Looper.getMainLooper()).post {}
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    /** The launcher, as a tap on the app's icon starts it, and the screen it routes to; a phone then ends the finished launcher. */
    fun launch(): Intent {
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        return await { shadowOf(launcher.get()).nextStartedActivity }.also { launcher.pause().stop().destroy() }
    }

    /** The app's cloud set to [server] as a custom stand, through the app's own host settings. */
    fun useVersionServer(server: VersionServerStandIn) {
        AuthPlugin.singletonComponent.hostInteractor.setCustomHost(server.baseUrl.removePrefix("http://").trimEnd('/')).blockingGet()
    }
}

/** The version service says 25.1218 may no longer run: the main screen, the next start and the lock screen give way to the required-update screen. */
@RunWith(RobolectricTestRunner::class)
class MandatoryUpdateFromStartTest {

    private val server = VersionServerStandIn().apply { latest = "25.1301"; minimum = "25.1300" }

    @After
    fun tearDown() = server.close()

    @Test
    fun mandatoryUpdate_opensRequiredUpdateScreen() {
        val signIn = UpdateFromStart.launch()
        assertEquals(MainActivity::class.java.name, signIn.component?.className)
        UpdateFromStart.useVersionServer(server)
        val login = Robolectric.buildActivity(MainActivity::class.java, signIn).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val required = UpdateFromStart.await { app.nextStartedActivity?.takeIf { it.component?.className == RequiredUpdateActivity::class.java.name } }
        assertEquals(true, login.isFinishing)

        assertEquals(RequiredUpdateActivity::class.java.name, UpdateFromStart.launch().component?.className)
        // The lock screen gives way too.
        val lock = Robolectric.buildActivity(LockActivity::class.java, LockActivity.createIntent(login, null)).setup().get()
        UpdateFromStart.await { app.nextStartedActivity?.takeIf { it.component?.className == RequiredUpdateActivity::class.java.name } }
        assertEquals(true, lock.isFinishing)
        val screen = Robolectric.buildActivity(RequiredUpdateActivity::class.java, required).setup().get()
        val shown = UpdateFromStart.await { MainScreen.fragments(screen).firstOrNull { it is RequiredUpdateFragment }?.view }
        // The text names the app.
        assertEquals(
            "Эта версия Demo Console больше не поддерживается. Установите новую версию, чтобы продолжить работу.",
            shown.findViewById<TextView>(ru.gardetra.sbis.design.stubview.R.ResourceIds.design_stubview_details).text.toString()
        )
    }
}

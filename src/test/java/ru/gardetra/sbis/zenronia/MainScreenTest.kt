package ru.gardetra.sbis.zenronia

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.whats_new.WhatsNewResources
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.user_service.generated.UserExtController
import ru.gardetra.sbis.user_service.generated.UserExtFilter
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragment
import standin.core.Cloud

/** Signed in, the app's start opens MainActivity with the host and the dashboard of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenTest {

    @Test
    fun signedIn_dashboardShowsTheUser() {
        val main = MainScreen.open()
        val major = MainScreen.await { MainScreen.find<MajorFragment>(main)?.view?.takeIf { it.findViewById<View>(R.id.zenronia_user_photo)!!.isShown } }
        assertEquals(View.GONE, major.findViewById<View>(R.id.zenronia_unauthorized_user)!!.visibility)
        // the server state, which shows the network status when tapped, shows its word
        assertEquals(major.context.getString(R.string.zenronia_settings_server_title), major.findViewById<TextView>(R.id.zenronia_server_state)!!.text.toString())
    }

    /** With two accounts signed in, the core's refresh of the profiles after it made the other one current shows that one's initials. */
    @Test
    fun dashboardFollowsTheCoresProfileRefresh() {
        Cloud.signIn("operator", "Operator-7")
        val main = MainScreen.open()
        val photo = MainScreen.await { main.findViewById<View>(R.id.zenronia_user_photo)?.takeIf { it.contentDescription == "ПИ" } }
        Cloud.setCurrent(Cloud.uuidOf("operator"))
        UserExtController.instance().refresh(UserExtFilter())
        MainScreen.await { photo.takeIf { it.contentDescription == "СА" } }
    }
}

/** The app's start as a user goes through it: the launcher, sign-in (demo account of the stand-in cloud), the main screen. */
object MainScreen {

    /** Polls up to about 15 s: the app's start work runs off the main thread, slower on a loaded machine. */
    fun <T : Any> await(value: () -> T?): T {
        repeat(1500) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("not reached")
    }

    private fun launch(): Intent {
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        return await { shadowOf(launcher).nextStartedActivity }
    }

    /** Starts the app, signs in with the login module's sign-in service and opens what the launcher routes to next. */
    fun open(): FragmentActivity = start().get()

    /** [open], keeping the main activity's controller (to take it to the background and back). */
    fun start(): ActivityController<MainActivity> {
        launch()
        await { Cloud.authCompleted.isNotEmpty() }
        val app = RuntimeEnvironment.getApplication()
        val auth = AuthenticationService(app, Prefs(app), DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
        auth.login("demo", "Demo-2024")
        val signedIn = { AuthPlugin.singletonComponent.loginInterface.isAuthorized.takeIf { it } }
        // A previous test's app in this JVM may subscribe late and be the only one to hear the first sign-in event
        // (the wait above then passes before this app listens): once unheard, the user signs in again.
        runCatching { await(signedIn) }.getOrElse { auth.login("demo", "Demo-2024"); await(signedIn) }
        val next = launch()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        dashboard(main.get())
        return main
    }

    /** The app's start signed out: the launcher opens the main screen, whose dashboard's sign-in item opens the embedded sign-in page. */
    fun signInPage(next: Intent = launch()): ActivityController<MainActivity> {
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        dashboard(main.get()).findViewById<View>(R.id.zenronia_unauthorized_user)!!.performClick()
        await { find<HostFragment>(main.get())?.view?.takeIf { it.isShown } }
        return main
    }

    /** The dashboard's view; what's new shown over it first is closed as the user does. */
    fun dashboard(main: FragmentActivity): View {
        return await {
            val close = main.findViewById<View>(WhatsNewResources.ViewIds.whats_new_button_start)
            close?.performClick()
            find<MajorFragment>(main)?.view.takeIf { close == null }
        }
    }

    /** Every fragment of [activity], nested ones included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        val all = ArrayList<Fragment>()
        fun walk(list: List<Fragment>): Unit = list.forEach { all += it; walk(it.childFragmentManager.fragments) }
        walk(activity.supportFragmentManager.fragments)
        return all
    }

    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? = fragments(activity).filterIsInstance<T>().firstOrNull()

    /** A frame of [view] as a phone draws it (Robolectric draws none): MotionLayout's animations run on the frames. */
    fun frame(view: View) = view.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))

    /** [root] and every view under it. */
    fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
}

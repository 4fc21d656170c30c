package ru.gardetra.sbis.settings_screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Completable
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorWithContext
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.settings_screen.content.common_item.DebugClickLogic
import ru.gardetra.sbis.settings_screen.content.common_item.ItemFactory
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.webviewer.DocumentViewerActivity
import ru.gardetra.sbis.webviewer.DocumentViewerFragment
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainScreen
import android.view.View
import android.widget.TextView
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.zenronia.impl.R as ZR
import ru.gardetra.sbis.zenronia.impl.settings.SettingsHostFragment

/**
 * J39: after the app's start, the app's settings screen holds the common items: the debug items show once the version
 * is tapped five times, the install date is the package's, clear cache opens the system app details.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsItemsTest {

    /** What the settings screen does for an item, done on [host]. */
    private class HostDelegate(private val host: FragmentActivity) : Delegate {
        override fun popBackStack() = Unit
        override fun startActivityWithIntent(getIntent: Context.() -> Intent) = host.startActivity(getIntent(host))
        override fun showFragment(getFragment: Context.() -> Fragment) = Unit
        override fun startActivityForResult(intent: Intent, requestCode: Int) = Unit
        override fun requestPermissions(permissions: Array<String>, requestCode: Int) = Unit
        override fun showToast(text: String, duration: Int) = Unit
        override fun showToast(resId: Int, duration: Int) = Unit
        override fun showDialog(fragment: DialogFragment) = Unit
        override fun runCustomActionWithChildFragmentManager(runAction: (FragmentManager) -> Unit) = Unit
        override fun runCustomActionWithContext(runAction: (Context) -> Unit) = runAction(host)
        override fun showInContainer(instant: Boolean, anchorTag: String, anchorGravity: AnchorGravity, contentCreator: ContentCreatorWithContext) = Unit
    }

    /** Starts the app from its launcher and waits until the launcher has routed. */
    private fun startApp() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        MainScreen.await { shadowOf(launch).nextStartedActivity }
    }

    /** Taps the shown item with [text] under [root], a second after the last tap (the list takes one tap in 800 ms on a phone). */
    private fun tap(root: View, text: String) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val found = ArrayList<View>()
        var item: View = MainScreen.await { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); found.clear(); root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT); found.firstOrNull { it.isShown } }
        while (!item.isClickable && item.parent is View) item = item.parent as View
        item.performClick()
    }

    /** J39 from the app's start: the dashboard's settings hold the common items of the settings screen. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp-xhdpi")
    fun settingsScreenFromStart_commonItems() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = 1_767_268_800_000 // 2026-01-01, noon UTC
        val main = MainScreen.open()
        MainScreen.dashboard(main).findViewById<View>(ZR.id.zenronia_major_settings_container)!!.performClick()
        val settings = MainScreen.await { MainScreen.find<SettingsHostFragment>(main)?.view }
        val version = app.getString(DesignR.string.design_version_label, AppConfig.getApplicationCurrentVersion(), AppConfig.getApplicationCurrentVersionCode())
        tap(settings, version)
        assertNull(settings.findViewById<View>(R.id.settings_screen_installation_date)?.takeIf { it.isShown })
        repeat(4) { tap(settings, version) }
        val date = MainScreen.await { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); settings.findViewById<TextView>(R.id.settings_screen_installation_date)?.takeIf { it.isShown } }
        assertEquals("01.01.2026", date.text.toString())

        tap(settings, app.getString(R.string.settings_clear_cache_title))
        val details = MainScreen.await { shadowOf(app).nextStartedActivity }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals(Uri.parse("package:${app.packageName}"), details.data)

        // Debug mode is kept in the app's settings: the next test's app starts without it.
        DebugClickLogic().disable()
    }

    /** With no browser on the device, the privacy policy item opens the policy in the app's document viewer. */
    @Test
    fun privacyPolicyOpensTheViewer() {
        val app = RuntimeEnvironment.getApplication()
        startApp()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(app).checkActivities(true)
        val dependency = object : SettingsScreenDependency {
            override val currentAccount = null
            override fun connectQrToSession(qrCode: String) = Completable.complete()
            override fun logout(context: Context) = Unit
        }

        ItemFactory.createPrivacyPolicyItem(dependency).onClick(app.resources, HostDelegate(host))

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(DocumentViewerActivity::class.java.name, intent.component?.className)
        val viewer = Robolectric.buildActivity(DocumentViewerActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val webView = viewer.supportFragmentManager.fragments.filterIsInstance<DocumentViewerFragment>().single().mWebView!!
        assertEquals(app.getString(ru.gardetra.sbis.common.R.string.common_privacy_policy_link), shadowOf(webView).lastLoadedUrl)
        viewer.finish()
    }
}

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorWithContext
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.language.LanguageButton
import ru.gardetra.sbis.settings_screen.content.ContentItem
import ru.gardetra.sbis.settings_screen.content.Group
import ru.gardetra.sbis.settings_screen.content.common_item.DebugClickLogic
import ru.gardetra.sbis.settings_screen.content.common_item.ItemFactory
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItem
import ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateButton
import ru.gardetra.sbis.settings_screen_common.content.ResId
import ru.gardetra.sbis.settings_screen_common.content.button.ButtonVM
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.webviewer.DocumentViewerActivity
import ru.gardetra.sbis.webviewer.DocumentViewerFragment
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainScreen
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin

/**
 * J39: after the app's start, the app's settings list holds the language item and the common items: the debug items
 * show once the version is tapped five times, the install date is the package's, clear cache opens the system app
 * details.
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

    @Test
    fun settingsItemsOfTheApp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = 1_767_268_800_000 // 2026-01-01, noon UTC
        startApp()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val delegate = HostDelegate(host)

        // The items ZenroNiaHostSettingsFragment shows.
        val provider = ZenroNiaPlugin.component.zenroNiaSettingItemsProviderFactory()
            .create(app, {}, {}, {}, {}, {}, {}, {}, {}, {})
        runBlocking { provider.prepare() }
        val items = provider.provide().items.content.flatMap {
            when (it) {
                is Group -> it.items
                is ContentItem -> listOf(it.item)
            }
        }
        assertEquals(1, items.filterIsInstance<LanguageButton>().size)
        val version = items.filterIsInstance<AppVersionItem>().single()
        val date = items.filterIsInstance<AppInstallationDateButton>().single()
        val clearCache = items.single { (it.viewModel as? ButtonVM)?.title?.value == ResId(R.string.settings_clear_cache_title) }

        assertFalse(date.viewModel.isVisible.value == true)
        repeat(5) { version.onClick(app.resources, delegate) }
        assertTrue(date.viewModel.isVisible.value == true)
        assertTrue(clearCache.viewModel.isVisible.value == true)

        date.initialize(host, app.resources, delegate)
        assertEquals("01.01.2026", date.viewModel.appInstallationDate.get())

        clearCache.onClick(app.resources, delegate)
        val details = shadowOf(host).nextStartedActivity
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

package ru.gardetra.sbis.zenronia

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.whats_new.WhatsNewResources
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.onboarding_tour.R as TourR
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragment

/**
 * The permissions tour left by the user shows what's new to the signed-in user once; its button returns to the
 * dashboard, and the next start goes straight back; another user sees it once too. In a process of its own: the what's-new feature is a lazy
 * process-wide singleton.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WhatsNewFromStartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Every permission but screen capture granted, as the user did in the system settings: the tour has one page. */
    private fun grantAllButScreenCapture() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        app.getSystemService(AppOpsManager::class.java)!!
            .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        val service = AccessibilityServiceInfo()
        service.resolveInfo = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = app.packageName; name = "input" } }
        shadowOf(app.getSystemService(AccessibilityManager::class.java)!!).setEnabledAccessibilityServiceList(listOf(service))
    }

    /** The dashboard's permission popup opens the tour; the user skips its page, which closes it. */
    private fun skipTheTour(main: FragmentActivity) {
        MainScreen.await { MainScreen.find<MajorFragment>(main)?.view }.findViewById<View>(R.id.saby_admin_permission_popup_btn)!!.performClick()
        MainScreen.await { MainScreen.find<OnboardingTourFragment>(main)?.view?.findViewById<View>(TourR.id.onboarding_tour_close)?.takeIf { it.isShown } }
            .performClick()
    }

    @Test
    fun whatsNewAfterTheTour_onceForTheUser() {
        grantAllButScreenCapture()
        val main = MainScreen.open()
        skipTheTour(main)
        // the user reads what's new before tapping its button
        repeat(150) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        MainScreen.await { main.findViewById<View>(WhatsNewResources.ViewIds.whats_new_button_start)?.takeIf { it.isShown } }.performClick()
        MainScreen.await { MainScreen.find<MajorFragment>(main)?.view?.takeIf { it.isShown } }

        val next = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        skipTheTour(next)
        MainScreen.await { MainScreen.find<MajorFragment>(next)?.view?.takeIf { MainScreen.find<OnboardingTourFragment>(next) == null } }
        assertNull(next.findViewById<View>(WhatsNewResources.ViewIds.whats_new_button_start))

        // Another user on the same device sees it once too.
        val login = AuthPlugin.singletonComponent.loginInterface
        login.logout()
        MainScreen.await { (!login.isAuthorized).takeIf { it } }
        AuthenticationService(app, Prefs(app), DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
            .login("operator", "Operator-7")
        MainScreen.await { login.isAuthorized.takeIf { it } }
        val other = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        skipTheTour(other)
        MainScreen.await { other.findViewById<View>(WhatsNewResources.ViewIds.whats_new_button_start) }
    }
}

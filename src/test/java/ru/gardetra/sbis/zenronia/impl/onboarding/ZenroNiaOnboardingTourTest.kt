package ru.gardetra.sbis.zenronia.impl.onboarding

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFeature
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.onboarding_tour.R as TourR

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp")
class ZenroNiaOnboardingTourTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(ru.gardetra.sbis.design.R.style.SbisBaseTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

    /**
     * тур разрешений - стартовая страница, страница разрешения, которая по кнопке открывает
     * настройки и ждёт, пока разрешение не будет выдано, затем финальная страница.
     */
    @Test
    fun permissionPageRequestsPermissionAndMovesOnOnlyOnceGranted() {
        val app = RuntimeEnvironment.getApplication()
        OnboardingTourPlugin.setup(app, null)
        val feature = OnboardingTourPlugin.api.first { it.type == OnboardingTourFeature::class.java }
            .provider.get() as OnboardingTourFeature
        val factory = ZenroNiaOnboardingTourProviderFactory()
        factory.setUpPermissions(true, listOf(Permission.OverlayPermission))
        val statuses = mutableListOf<Pair<Permission, Boolean>>()
        factory.permissionStatusChangeListener = object : ZenroNiaOnboardingTourProviderFactory.PermissionStatusChangeListener {
            override fun onPermissionStatusChanged(permission: Permission, enabled: Boolean) {
                statuses += permission to enabled
            }

            override fun onAllPermissionsSkip(permissions: List<Permission>) = Unit
        }
        val provider = factory.create(app, FeatureProvider { feature })
        OnboardingTourPlugin.dependency.entries.first { it.type == OnboardingTourProvider::class.java }
            .deliver(setOf(FeatureProvider { provider }))

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment: Fragment = feature.create(BackgroundEffect.NONE)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
        idle()
        val root = fragment.requireView()
        val title = { root.findViewById<android.view.View>(TourR.id.onboarding_tour_content_1)!!.findViewById<TextView>(TourR.id.onboarding_tour_title)!!.text.toString() }
        val button = { root.findViewById<TextView>(TourR.id.onboarding_tour_button)!!.performClick(); idle() }
        assertEquals(app.getString(R.string.permission_start), title())

        button()
        val permissionTitle = Permission.OverlayPermission.title().getString(app)
        assertEquals(permissionTitle, title())

        ShadowSettings.setCanDrawOverlays(false)
        button()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        assertEquals(permissionTitle, title())

        // Пользователь вернулся из настроек с выданным разрешением: тур перепроверяет его и идёт дальше
        ShadowSettings.setCanDrawOverlays(true)
        CoroutineScope(Dispatchers.Main).launch { factory.requestPermissionFlow.emit(true) }
        idle()
        CoroutineScope(Dispatchers.Main).launch { factory.onRequestPermissionListener.emit(Permission.OverlayPermission) }
        idle()
        assertEquals(app.getString(R.string.permission_finish), title())
        assertEquals(listOf<Pair<Permission, Boolean>>(Permission.OverlayPermission to true), statuses)
    }
}

package ru.gardetra.sbis.onboarding_tour

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFeature
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingConfigurator
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.PageCommand
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.TourPriority
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.PageButtonType
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp")
class OnboardingTourTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(ru.gardetra.sbis.design.R.style.SbisBaseTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

    private fun showTour(configure: OnboardingConfigurator.(OnboardingConfigurator) -> Unit): Pair<androidx.fragment.app.Fragment, () -> String> {
        OnboardingTourPlugin.setup(org.robolectric.RuntimeEnvironment.getApplication(), null)
        val feature = OnboardingTourPlugin.api.first { it.type == OnboardingTourFeature::class.java }
            .provider.get() as OnboardingTourFeature
        val provider = feature.onboardingTourCreator.createProvider(priority = TourPriority.HIGH, configure = configure)
        OnboardingTourPlugin.dependency.entries.first { it.type == OnboardingTourProvider::class.java }
            .deliver(setOf(FeatureProvider { provider }))

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = feature.create(BackgroundEffect.NONE)
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
        idle()
        val root = fragment.requireView()
        return fragment to { root.findViewById<android.view.View>(R.id.onboarding_tour_content_1)!!.findViewById<TextView>(R.id.onboarding_tour_title)!!.text.toString() }
    }

    private fun clickButton(fragment: androidx.fragment.app.Fragment) {
        fragment.requireView().findViewById<TextView>(R.id.onboarding_tour_button)!!.performClick()
        idle()
    }

    /** J13: тур из страниц, описанных через API плагина, листается кнопкой и закрывается на последней. */
    @Test
    fun tourFromPluginApiShowsPagesInOrderAndClosesOnLastPage() {
        val (fragment, visibleTitle) = showTour {
            page { titleText = PlatformSbisString.Value("Первая") }
            page { titleText = PlatformSbisString.Value("Вторая") }
        }
        assertEquals("Первая", visibleTitle())

        clickButton(fragment)
        assertEquals("Вторая", visibleTitle())

        clickButton(fragment)
        assertFalse(fragment.isAdded)
    }

    /** J13: страница разрешения (RUN_ACTION + WAIT) запускает действие и ждёт, пока поток действия не скажет GO_AHEAD. */
    @Test
    fun runActionPageWaitsForItsActionFlow() {
        val actions = MutableSharedFlow<PageCommand.ResultantAction>(extraBufferCapacity = 1)
        var requested = 0
        val (fragment, visibleTitle) = showTour { cfg ->
            val permissionPage = page {
                titleText = PlatformSbisString.Value("Доступ")
                setButtonType(PageButtonType.RUN_ACTION)
                setActionCommand(PageCommand.ResultantAction.WAIT)
            }
            cfg.onActionEnter { requested++ }
            cfg.attachActionFlow(actions) { permissionPage.passAction() }
            page { titleText = PlatformSbisString.Value("Готово") }
        }

        clickButton(fragment)
        assertEquals(1, requested)
        assertEquals("Доступ", visibleTitle())

        actions.tryEmit(PageCommand.ResultantAction.GO_AHEAD)
        idle()
        assertEquals("Готово", visibleTitle())
    }
}

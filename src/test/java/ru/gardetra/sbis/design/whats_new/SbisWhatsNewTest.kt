package ru.gardetra.sbis.design.whats_new

import android.app.Application
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeature
import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeatureImpl
import ru.gardetra.sbis.design.whats_new.ui.WhatsNewFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SbisWhatsNewTest {

    @Test
    fun whatsNewIsShownOnceAndClosingReportsResult() {
        val app = RuntimeEnvironment.getApplication()
        SbisWhatsNewPlugin.setup(app, null)
        SbisWhatsNewPlugin.customizationOptions.whatsNewRes = WhatsNewResources.string.whats_new_fragment_title
        val feature = SbisWhatsNewPlugin.api.single().provider.get() as SbisWhatsNewFeature
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = CONTAINER_ID }
        activity.setContentView(container)
        var results = 0
        activity.supportFragmentManager.setFragmentResultListener(WhatsNewFragment.RESULT_KEY, activity) { _, _ -> results++ }

        assertTrue(feature.isNeedShow)
        assertTrue(feature.openIfNeeded(activity.supportFragmentManager, CONTAINER_ID, false))
        activity.supportFragmentManager.executePendingTransactions()
        assertFalse(feature.isNeedShow)
        assertFalse(feature.openIfNeeded(activity.supportFragmentManager, CONTAINER_ID, false))

        container.findViewById<android.view.View>(WhatsNewResources.ViewIds.whats_new_button_start)!!.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(1, results)
        assertEquals(null, activity.supportFragmentManager.findFragmentById(CONTAINER_ID))
        // A new feature instance reads the stored version: still nothing to show.
        assertFalse(SbisWhatsNewFeatureImpl(app, null).isNeedShow)
    }

    @Test
    fun withoutItemsNothingIsShown() {
        val app = RuntimeEnvironment.getApplication()
        SbisWhatsNewPlugin.setup(app, null)
        SbisWhatsNewPlugin.customizationOptions.whatsNewRes = 0
        assertFalse(SbisWhatsNewFeatureImpl(app, null).isNeedShow)
    }

    private companion object {
        const val CONTAINER_ID = 0x7f0a7001
    }
}

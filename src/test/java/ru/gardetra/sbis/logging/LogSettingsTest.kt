package ru.gardetra.sbis.logging

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.platform.logdelivery.generated.LogController
import ru.gardetra.sbis.platform.generated.LogLevel

/**
 * J38, log settings: the logging plugin hands its delivery service to the plugins that ask for it; on the logs
 * screen the settings button opens the settings sheet, a level chosen there reaches the core (logging on, its level
 * set) and is shown again when the sheet is reopened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogSettingsTest {

    private class Consumer : BasePlugin<Unit>() {
        var delivery: FeatureProvider<LogDeliveryService>? = null
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency = Dependency.Builder().require(LogDeliveryService::class.java) { delivery = it }.build()
        override val customizationOptions = Unit
    }

    private fun await(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    private fun findList(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    /** Opens the settings sheet from the logs screen and returns its list once the root items are shown. */
    private fun openSheet(host: androidx.fragment.app.Fragment): Pair<DialogFragment, RecyclerView> {
        host.requireView().requireViewById<View>(R.id.logging_settings_button).performClick()
        lateinit var sheet: DialogFragment
        await { host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view?.let { findList(it) } != null }
        sheet = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val list = findList(sheet.requireView())!!
        // Seven root rows: four categories and three switches.
        await { list.adapter?.itemCount == 7 && list.childCount > 0 }
        return sheet to list
    }

    @Test
    fun levelChosenOnTheSettingsSheetReachesTheCoreAndIsShownAfterReopening() {
        val consumer = Consumer()
        PluginManager(SimpleFeatureResolver()).apply {
            registerPlugins(LoggingPlugin, consumer)
            initializePlugins(RuntimeEnvironment.getApplication(), null)
        }
        val core = LogController.instance()
        assertTrue(consumer.delivery!!.get().controller === core)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = LoggingPlugin.loggingFeature.loggingFragmentProvider.getLoggingHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        val (sheet, list) = openSheet(host)
        // The first root row is the level category; inside it the fourth option is the debug level.
        list.getChildAt(0).performClick()
        await { list.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<View>(R.id.logging_current) != null }
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        await { core.isLogEnabled() && core.getConfig().logLevel == LogLevel.DEBUG }
        sheet.dismiss()

        val (_, reopened) = openSheet(host)
        val level = reopened.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.logging_value)
        assertEquals(activity.getString(R.string.logging_settings_log_level_debug), level.text.toString())
    }
}

package ru.gardetra.sbis.logging

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.data.LoggingConfigLocal
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.logging.settings.model.Level
import ru.gardetra.sbis.logging.settings.model.OptionVm
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel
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
 * J38, log settings: the logging plugin hands its delivery service to the plugins that ask for it, a level chosen on
 * the settings screen reaches the core (logging on, its level set) and is shown again when the screen is reopened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogSettingsTest {

    class SettingsFragment : BaseFragment()

    private class Consumer : BasePlugin<Unit>() {
        var delivery: FeatureProvider<LogDeliveryService>? = null
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency = Dependency.Builder().require(LogDeliveryService::class.java) { delivery = it }.build()
        override val customizationOptions = Unit
    }

    private fun openSettings(): LogSettingsViewModel {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        return LoggingPlugin.getLoggingComponent().logSettingsComponentBuilder().with(fragment).build().viewModel()
    }

    private fun awaitConfig(viewModel: LogSettingsViewModel, until: (LoggingConfigLocal) -> Boolean): LoggingConfigLocal {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.localConfig.value?.takeIf(until)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("config not loaded: ${viewModel.localConfig.value}")
    }

    @Test
    fun chosenLevelReachesTheCoreAndIsShownAfterReopening() {
        val consumer = Consumer()
        PluginManager(SimpleFeatureResolver()).apply {
            registerPlugins(LoggingPlugin, consumer)
            initializePlugins(RuntimeEnvironment.getApplication(), null)
        }
        val core = LogController.instance()
        assertTrue(consumer.delivery!!.get().controller === core)

        val first = openSettings()
        val loaded = awaitConfig(first) { true }
        first.openCategory(Level(loaded.logLevelOption))
        @Suppress("UNCHECKED_CAST")
        val options = first.items.let { live ->
            live.observeForever { }
            live.value as List<OptionVm>
        }
        first.selectOption(options.first { (it as OptionVm.Level).option == LogLevelOption.DEBUG })
        awaitConfig(first) { it.logLevelOption == LogLevelOption.DEBUG }

        assertTrue(core.isLogEnabled())
        assertEquals(LogLevel.DEBUG, core.getConfig().logLevel)
        val reopened = openSettings()
        assertEquals(LogLevelOption.DEBUG, awaitConfig(reopened) { true }.logLevelOption)
        assertTrue(reopened.parentCategory.isEmpty())
    }
}

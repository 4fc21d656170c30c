/*
 * Two inner plugins share one log, so the test can see the order of their lifecycle calls.
 * Provider offers Greeting. Consumer requires Greeting and, depending on its constructor flag,
 * either requires or only optionally takes Absent, which no plugin offers. The first test checks
 * delivery and call order. The second checks that a missing required feature fails
 * initializePlugins before any plugin is initialized.
 */
package ru.gardetra.sbis.plugin_manager

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Rules the plugin system rests on: features reach the plugins that need them before initialize, plugins are
 * initialized in registration order and only then do their after-initialize work, a missing required feature stops
 * the start with its name, an absent optional one is simply not handed over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PluginManagerTest {

    interface Greeting : Feature { val text: String }
    interface Absent : Feature

    /**
     * Shared by both inner plugin classes; each initialize and doAfterInitialize call appends its
     * tag here.
     */
    private val log = mutableListOf<String>()

    private inner class Provider : BasePlugin<Unit>() {
        val greeting = object : Greeting { override val text = "hi" }
        override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(Greeting::class.java) { greeting })
        override val dependency = Dependency.EMPTY
        override val customizationOptions = Unit
        override fun initialize() { log += "provider.initialize" }
        override fun doAfterInitialize() { log += "provider.after" }
    }

    private inner class Consumer(requireAbsent: Boolean) : BasePlugin<Unit>() {
        var greeting: FeatureProvider<Greeting>? = null
        var absent: FeatureProvider<Absent>? = null
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        /**
         * Depending on requireAbsent, Absent is added with require or with optional; no plugin
         * offers it in either case.
         */
        override val dependency = Dependency.Builder()
            .require(Greeting::class.java) { greeting = it }
            .let { if (requireAbsent) it.require(Absent::class.java) { p -> absent = p } else it.optional(Absent::class.java) { p -> absent = p } }
            .build()
        override val customizationOptions = Unit
        /**
         * greeting is read inside initialize, so "hi" in the log proves it was delivered before
         * initialize ran, while "null" would mean it was not.
         */
        override fun initialize() { log += "consumer.initialize:" + greeting?.get()?.text }
        override fun doAfterInitialize() { log += "consumer.after" }
    }

    @Test
    fun featuresReachConsumersBeforeInitializeAndAfterWorkRunsLast() {
        val provider = Provider()
        val consumer = Consumer(requireAbsent = false)
        val manager = PluginManager(SimpleFeatureResolver())
        // The consumer is registered before the provider, and the expected log has the consumer
        // initialized first, so initialize follows registration order while the feature is still
        // delivered in time.
        manager.registerPlugins(consumer, provider)
        val app = RuntimeEnvironment.getApplication()

        manager.initializePlugins(app, null)
        manager.doAfterInitialize()

        assertSame(provider.greeting, consumer.greeting?.get())
        // An optional feature nobody offers is not handed over, so its callback never runs and
        // absent stays null.
        assertNull(consumer.absent)
        // initializePlugins stores the given application on each plugin.
        assertSame(app, consumer.application)
        // Both initialize calls come before both after-initialize calls, each pair in registration
        // order.
        assertEquals(
            listOf("consumer.initialize:hi", "provider.initialize", "consumer.after", "provider.after"),
            log
        )
    }

    @Test
    fun missingRequiredFeatureStopsTheStartWithItsName() {
        val manager = PluginManager(SimpleFeatureResolver())
        manager.registerPlugins(Provider(), Consumer(requireAbsent = true))

        // runCatching captures the failure so the test can inspect its type and message.
        val error = runCatching { manager.initializePlugins(RuntimeEnvironment.getApplication(), null) }.exceptionOrNull()

        // The error must be an IllegalStateException whose message contains Absent's class name.
        // The empty log shows no plugin was initialized.
        assertTrue(error is IllegalStateException && Absent::class.java.name in error.message.orEmpty())
        assertTrue(log.isEmpty())
    }
}

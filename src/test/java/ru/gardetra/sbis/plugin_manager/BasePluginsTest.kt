/*
 * Starts the platform's base plugins with PluginManager together with a test plugin, App. App
 * offers a CookieManagerProvider and requires four features of the base plugins. Each require
 * callback stores its provider in a map. After initialize and after-initialize, every stored
 * provider must resolve, and the logging feature must be able to build its host fragment.
 */
package ru.gardetra.sbis.plugin_manager

import android.app.Application
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.logging.LoggingPlugin
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.network_native.NetworkPlugin
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManagerProvider
import ru.gardetra.sbis.permission.PermissionPlugin
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * The platform's base plugins (common utilities, network, permissions, logs) find each other's features when
 * registered together with the sign-in plugin's cookie manager, and hand theirs to the app's plugins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasePluginsTest {

    private class App : BasePlugin<Unit>() {
        val provided = mutableMapOf<Class<*>, FeatureProvider<*>>()
        /**
         * The cookie manager throws if it is ever called; the feature only has to exist so that
         * plugins requiring it can resolve.
         */
        override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(CookieManagerProvider::class.java) { object : CookieManagerProvider { override fun cookieManager() = error("unused") } }
        )
        /**
         * Each require callback stores its provider by class, so after start-up the test can check
         * all four were delivered.
         */
        override val dependency = Dependency.Builder()
            .require(ApiService.Provider::class.java) { provided[ApiService.Provider::class.java] = it }
            .require(PermissionFeature::class.java) { provided[PermissionFeature::class.java] = it }
            .require(LoggingFeature::class.java) { provided[LoggingFeature::class.java] = it }
            .require(LogDeliveryService::class.java) { provided[LogDeliveryService::class.java] = it }
            .build()
        override val customizationOptions = Unit
    }

    @Test
    fun basePluginsStartTogether() {
        val app = App()
        PluginManager(SimpleFeatureResolver()).apply {
            // All five plugins are registered in one call, then initialized with the application,
            // then given their after-initialize step, in that order.
            registerPlugins(CommonUtilsPlugin, NetworkPlugin, PermissionPlugin, LoggingPlugin, app)
            initializePlugins(RuntimeEnvironment.getApplication(), null)
            doAfterInitialize()
        }

        // get() on each delivered provider must give a non-null feature.
        app.provided.values.forEach { assertNotNull(it.get()) }
        // Checks that the logging feature built during start-up can produce its host fragment.
        assertNotNull(LoggingPlugin.loggingFeature.loggingFragmentProvider.getLoggingHostFragment())
    }
}

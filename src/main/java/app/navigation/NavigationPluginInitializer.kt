/*
 * Routes an incoming value to one NavigationPlugin slot chosen by the integer kind. Kinds 0 to 4
 * cast the value to a FeatureProvider and store it in one of five plugin properties. Any other
 * kind treats the value as an AuthEvent and clears the navigation preferences. The companion holds
 * one ready instance per kind.
 */
package app.navigation

import kotlin.Unit
import kotlin.jvm.functions.Function1
import ru.gardetra.sbis.design.navigation.NavigationPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

internal class NavigationPluginInitializer(private val kind: Int) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (kind) {
            // The cast fails if the value is not a FeatureProvider, but its type argument is not
            // checked here.
            0 -> NavigationPlugin.tabResourcesManager = value.asFeatureProvider()
            1 -> NavigationPlugin.contextToolbarContentManager = value.asFeatureProvider()
            2 -> NavigationPlugin.RouteLocationProvider = value.asFeatureProvider()
            3 -> NavigationPlugin.statesNavigationManager = value.asFeatureProvider()
            4 -> NavigationPlugin.handledIntentNavigationManager = value.asFeatureProvider()
            else -> {
                // The cast throws ClassCastException for a value that is not an AuthEvent; the
                // event is otherwise unused.
                value as AuthEvent
                NavigationPlugin.navigationPreferences.clear()
            }
        }
    }

    // Тип провайдера выводится из типа свойства, которому он присваивается
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.asFeatureProvider(): FeatureProvider<T> = this as FeatureProvider<T>

    companion object {
        val PROVIDER_SETTER_0 = NavigationPluginInitializer(0)
        val PROVIDER_SETTER_1 = NavigationPluginInitializer(1)
        val PROVIDER_SETTER_2 = NavigationPluginInitializer(2)
        val PROVIDER_SETTER_3 = NavigationPluginInitializer(3)
        val PROVIDER_SETTER_4 = NavigationPluginInitializer(4)
        // Kind 5 falls to the else branch, so this instance clears the preferences.
        val LOGOUT_CLEARER = NavigationPluginInitializer(5)
    }
}

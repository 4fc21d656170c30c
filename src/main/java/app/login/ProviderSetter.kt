/*
 * One class serves many setters: the companion holds eighteen shared instances with kinds 0 to 17,
 * and invoke writes its argument into the auth plugin field that the kind selects. Each write goes
 * through the file-private generic cast, whose target type is inferred from the assigned field, so
 * one helper fits every provider type. The toolbox feature provider written by kind 14 is the one
 * the auth event handler reads for its tracker.
 */
package app.login

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Stores the received feature provider in the [AuthPlugin] field selected by [kind]. */
@Suppress("UNCHECKED_CAST")
class ProviderSetter(
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Each instance is created once and shared; a new kind needs both a companion entry and a
     * branch in invoke, or it lands in the final branch.
     */
    companion object {
        @JvmField
        val authDevicesFragmentProviderSetter: ProviderSetter = ProviderSetter(0)

        @JvmField
        val thirdTermDataProviderSetter: ProviderSetter = ProviderSetter(1)

        @JvmField
        val verificationFragmentProviderSetter: ProviderSetter = ProviderSetter(2)

        @JvmField
        val socialFeatureProviderSetter: ProviderSetter = ProviderSetter(3)

        @JvmField
        val loggingServiceProviderSetter: ProviderSetter = ProviderSetter(4)

        @JvmField
        val onboardingFeatureProviderSetter: ProviderSetter = ProviderSetter(5)

        @JvmField
        val lockFeatureProviderSetter: ProviderSetter = ProviderSetter(6)

        @JvmField
        val languageFeatureProviderSetter: ProviderSetter = ProviderSetter(7)

        @JvmField
        val crashlyticsFeatureProviderSetter: ProviderSetter = ProviderSetter(8)

        @JvmField
        val loggingFeatureProviderSetter: ProviderSetter = ProviderSetter(9)

        @JvmField
        val themeFeatureProviderSetter: ProviderSetter = ProviderSetter(10)

        @JvmField
        val discoveryFeatureProviderSetter: ProviderSetter = ProviderSetter(11)

        @JvmField
        val mainActivityProviderSetter: ProviderSetter = ProviderSetter(12)

        @JvmField
        val networkUtilsProviderSetter: ProviderSetter = ProviderSetter(13)

        @JvmField
        val toolboxFeatureProviderSetter: ProviderSetter = ProviderSetter(14)

        @JvmField
        val barcodeReaderFeatureProviderSetter: ProviderSetter = ProviderSetter(15)

        @JvmField
        val authCodeActivityProviderSetter: ProviderSetter = ProviderSetter(16)

        @JvmField
        val verificationEventProviderSetter: ProviderSetter = ProviderSetter(17)
    }

    /**
     * Dispatches on kind with one assignment per branch; any kind not matched writes the
     * verification event provider, so kind 17 and, for example, kind 42 both set that same field.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> AuthPlugin.authDevicesFragmentProvider = p1.asProvider()
            1 -> AuthPlugin.thirdTermDataProvider = p1.asProvider()
            2 -> AuthPlugin.verificationFragmentProvider = p1.asProvider()
            3 -> AuthPlugin.socialFeatureProvider = p1.asProvider()
            4 -> AuthPlugin.loggingServiceProvider = p1.asProvider()
            5 -> AuthPlugin.onboardingFeatureProvider = p1.asProvider()
            6 -> AuthPlugin.lockFeatureProvider = p1.asProvider()
            7 -> AuthPlugin.languageFeatureProvider = p1.asProvider()
            8 -> AuthPlugin.crashlyticsFeatureProvider = p1.asProvider()
            9 -> AuthPlugin.loggingFeatureProvider = p1.asProvider()
            10 -> AuthPlugin.themeFeatureProvider = p1.asProvider()
            11 -> AuthPlugin.discoveryFeatureProvider = p1.asProvider()
            12 -> AuthPlugin.mainActivityProvider = p1.asProvider()
            13 -> AuthPlugin.networkUtilsProvider = p1.asProvider()
            // The auth event handler reads this field and skips its tracker calls while it is
            // null.
            14 -> AuthPlugin.toolboxFeatureProvider = p1.asProvider()
            15 -> AuthPlugin.barcodeReaderFeatureProvider = p1.asProvider()
            16 -> AuthPlugin.authCodeActivityProvider = p1.asProvider()
            else -> AuthPlugin.verificationEventProvider = p1.asProvider()
        }
    }
}

/** Unchecked: the type argument is not checked at run time. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.asProvider(): T = this as T

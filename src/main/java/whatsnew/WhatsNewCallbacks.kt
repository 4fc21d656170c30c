/*
 * Packs three single-argument callbacks for the what's-new plugin into one class selected by kind,
 * and exposes them as typed companion values. Kind 0 stores a login feature provider in the
 * plugin, kind 1 triggers the show-condition check, and every other kind logs a throwable.
 */
package whatsnew

import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.design.whats_new.SbisWhatsNewPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

class WhatsNewCallbacks(
    val kind: Int,
) : (Any?) -> Unit {

    companion object {

        /**
         * Must run before WhatsNewFeatureFactory.FACTORY is invoked, or that factory passes null
         * for the provider.
         */
        val providerSetter: (FeatureProvider<LoginInterface>) -> Unit = WhatsNewCallbacks(0)

        val showConditionChecker: (UserAccount) -> Unit = WhatsNewCallbacks(1)

        val versionErrorLogger: (Throwable) -> Unit = WhatsNewCallbacks(2)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                SbisWhatsNewPlugin.featureProvider = p0 as FeatureProvider<LoginInterface>
            }
            1 -> {
                val account = p0 as UserAccount
                SbisWhatsNewPlugin.whatsNewFeature.showConditionManager.checkShowing()
            }
            else -> {
                // The current version is read only when an error is actually logged.
                Timber.e(
                    p0 as Throwable,
                    "Unable to save app version. Version is " +
                            AppConfig.getApplicationCurrentVersion(),
                )
            }
        }
    }
}

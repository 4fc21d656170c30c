/*
 * Creates a new what's-new feature on each call from the plugin's application context and the
 * provider's current result, or null when no provider has been set.
 */
package whatsnew

import ru.gardetra.sbis.design.whats_new.SbisWhatsNewPlugin
import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeatureImpl

class WhatsNewFeatureFactory : () -> Any? {

    companion object {

        val FACTORY: () -> Any? = WhatsNewFeatureFactory()
    }

    override fun invoke(): Any? {
        return SbisWhatsNewFeatureImpl(
            SbisWhatsNewPlugin.application.applicationContext,
            SbisWhatsNewPlugin.featureProvider?.get(),
        )
    }
}

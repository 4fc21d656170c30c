/*
 * A shared instance stores its argument, cast unchecked and possibly null, as the auth plugin's
 * link opener provider; passing null clears the field.
 */
package app.login

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

@Suppress("UNCHECKED_CAST")
class LinkOpenerProviderSetter : Function1<Any?, Unit> {

    companion object {
        @JvmField
        val instance: LinkOpenerProviderSetter = LinkOpenerProviderSetter()
    }

    override fun invoke(p1: Any?) {
        AuthPlugin.linkOpenerProvider = p1 as FeatureProvider<OpenLinkController.Provider>?
    }
}

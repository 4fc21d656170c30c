/*
 * Supplies the link opener's pending-link feature, read again from the auth plugin on each call.
 */
package app.login.routing

import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature

class PendingLinkOpenerProvider : Function0<LinkOpenerPendingLinkFeature?> {
    override fun invoke(): LinkOpenerPendingLinkFeature? {
        // A null at any step of the chain yields null instead of an exception.
        return AuthCommonPlugin
            .pendingDeepLinkFeature
            ?.get()
            ?.linkOpenerPendingLinkFeature
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        val instance = PendingLinkOpenerProvider()
    }
}

/*
 * Builds an invitation handle from two plugin providers: the link open handler creator comes from
 * the analytics feature provider and the registrar from the device info provider, each cast
 * unchecked to its provider type.
 */
package app.login

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.screens.invite.InvitationHandle
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/** Creates an [InvitationHandle] when both link opener features are available. */
internal class InvitationHandleFactory : Function0<InvitationHandle?> {

    companion object {
        @JvmField
        val instance: InvitationHandleFactory = InvitationHandleFactory()
    }

    override fun invoke(): InvitationHandle? {
        val linkOpenerHandlerCreator =
            (AuthPlugin.analyticsFeatureProvider?.get() as LinkOpenHandlerCreator.Provider?)
                ?.linkOpenerHandlerCreator
        val linkOpenerRegistrar =
            (AuthPlugin.deviceInfoProvider?.get() as LinkOpenerRegistrar.Provider?)
                ?.linkOpenerRegistrar
        // If either provider is unset or yields nothing, null is returned, so a handle results
        // only after both providers have been stored by their setters.
        return if (linkOpenerRegistrar != null && linkOpenerHandlerCreator != null) {
            InvitationHandle(linkOpenerHandlerCreator, linkOpenerRegistrar, AuthPlugin.scope)
        } else {
            null
        }
    }
}

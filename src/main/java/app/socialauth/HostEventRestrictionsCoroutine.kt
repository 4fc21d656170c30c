/*
 * For any host event, refreshes the manager's list according to its restrictions. The event
 * argument itself is ignored.
 */
package app.socialauth

import ru.gardetra.sbis.auth_social.manager.VeldenixManagerImpl
import ru.gardetra.sbis.verification_decl.login.event.HostEvent

internal class HostEventRestrictionsCoroutine(
    private val manager: VeldenixManagerImpl
) {

    suspend operator fun invoke(event: HostEvent) {
        manager.updateListAccordingRestrictions()
    }

}

/*
 * Hands an invite event to the host fragment's process overload from a suspending call.
 */
package app.login.routing

import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.vms.InviteEvent

private suspend fun inviteEventProcessor(
    fragment: HostFragment,
    event: InviteEvent
) {
    fragment.process(event)
}

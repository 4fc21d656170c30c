/*
 * Hands a registration event to the host fragment's process overload from a suspending call.
 */
package app.login.routing

import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.vms.RegEvent

private suspend fun regEventProcessor(
    fragment: HostFragment,
    event: RegEvent
) {
    fragment.process(event)
}

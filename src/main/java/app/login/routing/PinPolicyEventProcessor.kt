/*
 * Passes a pin-policy event to the host fragment's process overload from a suspending call.
 */
package app.login.routing

import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.vms.PinPolicyEvents

private suspend fun pinPolicyEventProcessor(
    fragment: HostFragment,
    event: PinPolicyEvents
) {
    fragment.process(event)
}

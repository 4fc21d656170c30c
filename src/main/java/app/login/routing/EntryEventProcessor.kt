/*
 * Forwards an entry event to the host fragment's own processEntryEvent handler from a suspending
 * call.
 */
package app.login.routing

import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.vms.EntryEvent

private suspend fun entryEventProcessor(
    fragment: HostFragment,
    event: EntryEvent
) {
    fragment.processEntryEvent(event)
}

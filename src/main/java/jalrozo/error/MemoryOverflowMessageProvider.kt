/*
 * Supplies the memory-overflow screen's message from its ERROR_MESSAGE argument, or the
 * unknown-error string when that argument is absent or null; requireArguments throws when the
 * fragment has no arguments.
 */
package jalrozo.error

import ru.gardetra.sbis.entrypoint_guard.R
import ru.gardetra.sbis.entrypoint_guard.activity.screen.MemoryOverflowFragment

internal class MemoryOverflowMessageProvider(private val fragment: MemoryOverflowFragment) : () -> String {
    override fun invoke(): String {
        val defaultMessage = fragment.resources.getString(R.string.entrypoint_guard_unknown_error)
        return fragment.requireArguments().getString("ERROR_MESSAGE", defaultMessage) ?: defaultMessage
    }
}

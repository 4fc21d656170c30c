/*
 * Supplies the error screen's message from the fragment's arguments.
 */
package jalrozo.error

import ru.gardetra.sbis.entrypoint_guard.R
import ru.gardetra.sbis.entrypoint_guard.activity.screen.ErrorFragment

internal class ErrorMessageProvider(private val fragment: ErrorFragment) : () -> String {
    override fun invoke(): String {
        val defaultMessage = fragment.resources.getString(R.string.entrypoint_guard_unknown_error)
        // If ERROR_MESSAGE is absent or null, the unknown-error string is returned;
        // requireArguments throws when the fragment has no arguments.
        return fragment.requireArguments().getString("ERROR_MESSAGE", defaultMessage)
            ?: defaultMessage
    }
}

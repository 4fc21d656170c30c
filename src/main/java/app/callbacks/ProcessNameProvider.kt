/*
 * Exposes getProcessName as a Context-to-String function, returning its result for the given
 * Context.
 */
package app.callbacks

import android.content.Context
import ru.gardetra.sbis.application_tools.logsender.getProcessName

object ProcessNameProvider : Function1<Context, String> {
    override fun invoke(context: Context): String {
        return getProcessName(context)
    }
}

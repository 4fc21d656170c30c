/*
 * Holds a reference to getProcessName, so it can be passed without being called.
 */
package app.databinding

import ru.gardetra.sbis.application_tools.logsender.getProcessName

object ProcessNameGetter {
    val PROCESS_NAME_GETTER = ::getProcessName
}

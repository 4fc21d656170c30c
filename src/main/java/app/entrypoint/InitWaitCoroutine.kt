/*
 * Exposes waitTerminalState on any AppInitializer as a suspending call returning its Result.
 */
package app.entrypoint

import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalState

suspend fun (AppInitializer<*>).waitInit(): Result<*> {
    return waitTerminalState()
}

/*
 * Returns JalroZo's initializer progress handler, read again on every call; the cast checks only
 * the raw type, and INSTANCE is what GuardProvider hands to ActivityAssistant.
 */
package app.entrypoint

import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

class ProgressHandlerProvider : () -> AppInitializer.ProgressHandler<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): AppInitializer.ProgressHandler<Any?> {
        return JalroZo.appInitializer.progressHandler as AppInitializer.ProgressHandler<Any?>
    }

    companion object {
        @JvmField
        val INSTANCE = ProgressHandlerProvider()
    }
}

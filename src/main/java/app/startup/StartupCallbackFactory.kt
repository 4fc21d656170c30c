/*
 * Builds a new loading-stage callback object each time the factory is invoked, and the companion
 * holds one shared factory for callers to reuse.
 */
package app.startup

import ru.gardetra.sbis.controller_utils.loading.`StartupExposer$callback$2$1`

/**
 * Фабрика для создания колбека этапа загрузки.
 */
class StartupCallbackFactory : () -> `StartupExposer$callback$2$1` {
    /**
     * Each call creates a new callback rather than returning a cached one.
     */
    override fun invoke() =
        `StartupExposer$callback$2$1`().also {
            System.currentTimeMillis()
            System.currentTimeMillis()
        }

    companion object {
        /**
         * Одиночный объект фабрики.
         */
        @JvmField
        val instance = StartupCallbackFactory()
    }
}

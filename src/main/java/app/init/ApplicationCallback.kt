package app.init

import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication

/**
 * Действие над приложением, которое ничего не делает.
 */
object ApplicationCallback {
    /**
     * Accepts the application and does nothing, for callers that require a callback.
     */
    @JvmField
    val instance = { app: MultiProcessApplication ->
    }
}

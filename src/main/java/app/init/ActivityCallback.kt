package app.init

import androidx.activity.ComponentActivity

/**
 * Действие над активити, которое ничего не делает.
 */
object ActivityCallback {
    /**
     * Accepts any activity and does nothing, for callers that require a callback.
     */
    @JvmField
    val instance = { activity: ComponentActivity ->
    }
}

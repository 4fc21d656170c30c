/*
 * Supplies main-thread Handlers, building a new one on each invoke instead of caching it.
 */
package app.ui.mainhandler

import android.os.Handler
import android.os.Looper

/**
 * Создаёт [Handler] главного потока.
 */
object MainHandlerProvider : () -> Handler {

    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}

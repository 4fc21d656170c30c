/*
 * Sends the server connection state to the launcher store each time the controller's lifecycle
 * reaches RESUMED, reading it from the admin service's client window model on the main thread.
 * invoke suspends until the lifecycle is destroyed, so it needs its own coroutine.
 */
package app.launcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.views.launcher.store.LauncherStore
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController

/**
 * Нотификация контроллера на изменения статуса соединения
 */
internal class ConnectionStatusObserver(
    private val controller: LauncherController,
    private val tag: String?
) {
    /**
     * Запуск подписки на изменение соединения
     */
    suspend operator fun invoke() {
        // The block runs once per resume and is cancelled below RESUMED, so the status is re-sent
        // after every return to the screen.
        controller.lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            withContext(Dispatchers.Main) {
                val connectionAvailable =
                    controller
                        .adminService
                        .clientWindowInterface
                        .model
                        .serverConnectionAvailable
                // Three-way value: false when the server is unreachable, true when it is reachable
                // and tag is null, and null when it is reachable and a tag is set.
                val connection: Boolean? =
                    when {
                        !connectionAvailable -> false
                        tag == null -> true
                        else -> null
                    }
                val intent = LauncherStore.Intent.GetStatusConnection(connection)
                controller
                    .store
                    .accept(intent)
            }
        }
    }
}

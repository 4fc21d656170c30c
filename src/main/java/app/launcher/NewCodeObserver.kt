/*
 * Sends a GetNewCodeConnection intent carrying the tag to the launcher store on the main thread
 * each time the controller's lifecycle reaches RESUMED. invoke suspends until the lifecycle is
 * destroyed.
 */
package app.launcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.views.launcher.store.LauncherStore
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController

/**
 * Нотификация контроллера на новый код для подключения
 */
internal class NewCodeObserver(
    private val controller: LauncherController,
    private val tag: String
) {
    /**
     * Подписка на коды для подключения
     */
    suspend operator fun invoke() {
        controller.lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            withContext(Dispatchers.Main) {
                // A new intent is built on every resume, so each return to the screen repeats the
                // request.
                val intent = LauncherStore.Intent.GetNewCodeConnection(tag)
                controller
                    .store
                    .accept(intent)
            }
        }
    }
}

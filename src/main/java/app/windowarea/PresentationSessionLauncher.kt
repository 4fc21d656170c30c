package app.windowarea

import android.app.Activity
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaPresentationSessionCallback
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.first

/**
 * Запускает сеанс презентации после получения информации об областях окна.
 */
internal class PresentationSessionLauncher(
    private val controller: WindowAreaControllerImpl,
    private val activity: Activity,
    private val executor: Executor,
    private val callback: WindowAreaPresentationSessionCallback,
) {
    suspend operator fun invoke() {
        // Дожидаемся первого значения списка областей окна.
        controller.windowAreaInfos.first()
        // If the flow completes without emitting, first() throws NoSuchElementException and the
        // session never starts.
        controller.b(activity, executor, callback)
    }
}

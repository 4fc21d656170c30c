package app.windowarea

import android.app.Activity
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaSessionCallback
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.first

/**
 * Запускает сеанс области окна после получения информации об областях окна.
 */
internal class SessionLauncher(
    private val controller: WindowAreaControllerImpl,
    private val activity: Activity,
    private val executor: Executor,
    private val callback: WindowAreaSessionCallback,
) {
    suspend operator fun invoke() {
        // Дожидаемся первого значения списка областей окна.
        controller.windowAreaInfos.first()
        // If the flow completes empty, first() throws and this call is never reached.
        controller.a(activity, executor, callback)
    }
}

package app.pincode.actions

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsController

/**
 * Наблюдатель за метками стора контроллера: передает каждую метку в processLabel.
 */
internal class LockLabelCollector(private val controller: LockSettingsController) {
    suspend fun collect() {
        // Suspends until the labels flow completes; labels are processed one by one, in order.
        controller.store.labels.onEach(controller::processLabel).collect()
    }
}

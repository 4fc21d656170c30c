package ru.gardetra.sbis.logging.log_packages.presentation

import android.view.View
import java.util.UUID
import ru.gardetra.sbis.platform.logdelivery.generated.DeliveryStatus

/**
 * Строка списка пакетов логов.
 *
 * @property uuid идентификатор пакета
 */
class LogPackageItemViewModel(
    id: UUID,
    val incidentId: String,
    val startTime: String,
    val size: String,
    val status: DeliveryStatus,
    val progress: Int
) {
    val uuid: UUID = id

    /** Действие по долгому нажатию; получает нажатую вью. */
    var onLongClickAction: ((View) -> Any?)? = null
        private set

    fun setOnLongClickAction(action: (View) -> Any?) {
        onLongClickAction = action
    }

    /** Долгое нажатие на строку (из разметки). */
    fun onLongClick(view: View): Boolean {
        val action = onLongClickAction ?: return false
        action(view)
        return true
    }
}

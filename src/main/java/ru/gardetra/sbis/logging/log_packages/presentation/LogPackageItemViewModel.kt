/*
 * Holds one log package row for the list. It compares rows by identity and by content for list
 * diffing, and carries an optional long-press action that is set after construction.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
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
) : ComparableItem<LogPackageItemViewModel> {
    val uuid: UUID = id

    /**
     * Rows count as the same item when their package ids match, even if status or progress differ;
     * hasTheSameContent catches those differences.
     */
    override fun areTheSameItem(otherItem: LogPackageItemViewModel): Boolean = uuid == otherItem.uuid

    override fun hasTheSameContent(otherItem: LogPackageItemViewModel): Boolean =
        incidentId == otherItem.incidentId && startTime == otherItem.startTime && size == otherItem.size &&
            status == otherItem.status && progress == otherItem.progress

    /** Действие по долгому нажатию; получает нажатую вью. */
    var onLongClickAction: ((View) -> Any?)? = null
        private set

    fun setOnLongClickAction(action: (View) -> Any?) {
        onLongClickAction = action
    }

    /** Долгое нажатие на строку (из разметки). */
    fun onLongClick(view: View): Boolean {
        // With no action set, the long press is reported as not handled (false), so the view's
        // default handling applies.
        val action = onLongClickAction ?: return false
        action(view)
        return true
    }
}

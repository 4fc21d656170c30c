package ru.gardetra.sbis.logging.log_packages.presentation

import android.view.View
import ru.gardetra.sbis.common.util.ClipboardManager

/**
 * Копирует номер инцидента пакета логов в буфер обмена.
 */
class ClipboardCopier(private val clipboardManager: ClipboardManager) {

    /** Скопировать номер инцидента [item]; [anchor] — нажатая строка. */
    fun copy(item: LogPackageItemViewModel, anchor: View) {
        clipboardManager.copyToClipboard(anchor.context.packageName, item.incidentId)
    }
}

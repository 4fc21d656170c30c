package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import ru.gardetra.sbis.settings_screen.content.common_item.getDebugMode

/**
 * Начальная видимость элементов режима отладки: они показаны, только если режим включён.
 */
internal class InitializeCommand(private val debugModeCheck: () -> Boolean = ::getDebugMode) {

    fun run(itemsVisibilityManager: ItemsVisibilityManager) {
        itemsVisibilityManager.setVisible(debugModeCheck())
    }
}

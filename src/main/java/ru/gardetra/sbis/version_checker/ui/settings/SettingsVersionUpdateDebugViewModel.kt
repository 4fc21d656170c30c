package ru.gardetra.sbis.version_checker.ui.settings

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Модель экрана отладки обновлений: тип обновления и версия, которые заменяют ответ сервиса версий.
 */
class SettingsVersionUpdateDebugViewModel(private val debugStateHolder: DebugStateHolder) : ViewModel() {

    /** Выбранный тип обновления или null, если он не выбран. */
    val selectedType: UpdateStatus?
        get() = debugStateHolder.forcedStatus

    /** Введённая версия приложения. */
    val version: String
        get() = debugStateHolder.debugVersion.orEmpty()

    /** Выбран тип обновления [status]. */
    fun onTypeSelected(status: UpdateStatus) {
        debugStateHolder.forcedStatus = status
    }

    /** Введена версия приложения [version]; пустая строка возвращает настоящую. */
    fun onVersionChanged(version: String) {
        debugStateHolder.debugVersion = version.ifBlank { null }
    }
}

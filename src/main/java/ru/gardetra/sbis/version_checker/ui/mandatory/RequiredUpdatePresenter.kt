package ru.gardetra.sbis.version_checker.ui.mandatory

import javax.inject.Inject
import ru.gardetra.sbis.version_checker.analytics.Analytics
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory

/**
 * Презентер экрана обязательного обновления.
 */
class RequiredUpdatePresenter @Inject constructor(
    /** Название приложения. */
    val appName: String,
    private val commandFactory: UpdateCommandFactory,
    private val analytics: Analytics
) {
    /** Пользователь согласился обновиться: открывается страница приложения в магазине. */
    fun onAcceptUpdate() {
        commandFactory.create().run()
    }
}

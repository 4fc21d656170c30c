package ru.gardetra.sbis.design.navigation.view.view

/**
 * Навигация, которую можно скрыть и показать при прокрутке (written for the infra part: only what
 * `app/navigation/NavigationScrollHandler.kt` calls).
 */
interface HideableNavigationView {

    /** Скрыть навигацию. */
    fun hide()

    /** Скрыть навигацию и не показывать до [showAndUnlock]. */
    fun hideAndLock()

    /** Показать навигацию, с анимацией если [animated]. */
    fun show(animated: Boolean = true)

    /** Снять блокировку и показать навигацию. */
    fun showAndUnlock()
}

package ru.gardetra.sbis.zenronia.impl.projection.screencapture

/**
 * Плавающая панель видна, когда активити приложения не запущена, идет сессия и разрешен показ поверх окон.
 */
internal class ActivityStartedCombiner(
    private val service: FloatingViewSubService
) : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(activityIsStarted: Boolean, sessionInProgress: Boolean): Boolean =
        !activityIsStarted && sessionInProgress && service.settingsInteractor.isOverlayAvailable(service.context)
}

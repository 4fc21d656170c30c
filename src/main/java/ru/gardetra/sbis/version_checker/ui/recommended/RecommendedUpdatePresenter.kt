package ru.gardetra.sbis.version_checker.ui.recommended

import javax.inject.Inject
import ru.gardetra.sbis.version_checker.analytics.Analytics
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory

/**
 * Презентер панели рекомендованного обновления.
 */
class RecommendedUpdatePresenter @Inject constructor(
    /** Название приложения. */
    val appName: String,
    private val commandFactory: UpdateCommandFactory,
    private val localCache: VersioningLocalCache,
    private val analytics: Analytics
) {
    /** Пользователь согласился обновиться: открывается страница приложения в магазине. */
    fun onAcceptUpdate() {
        commandFactory.create().run()
    }

    /** Пользователь отложил обновление: панель не показывается до конца интервала повтора. */
    fun onPostponeUpdate() {
        localCache.postponeRecommended()
    }
}

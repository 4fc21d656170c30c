package ru.gardetra.sbis.version_checker.domain.cache

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder

/**
 * Помнит, когда пользователь отложил рекомендованное обновление: панель не показывается снова
 * [VersioningSettingsHolder.recommendedInterval] дней.
 */
class VersioningLocalCache @Inject constructor(
    private val preferences: SharedPreferences,
    /** Настройки версионирования (интервал повтора). */
    val config: VersioningSettingsHolder,
    private val debugStateHolder: DebugStateHolder
) {
    /** Рекомендованное обновление отложено на момент [now] (в мс); при отладке не откладывается. */
    fun isRecommendedPostponed(now: Long = System.currentTimeMillis()): Boolean {
        if (debugStateHolder.forcedStatus != null) return false
        val postponedAt = preferences.getLong(TIMESTAMP_KEY, 0L)
        return postponedAt != 0L && now < postponedAt + config.recommendedInterval * DAY_MS
    }

    /** Откладывает рекомендованное обновление с момента [now]. */
    fun postponeRecommended(now: Long = System.currentTimeMillis()) {
        preferences.edit { putLong(TIMESTAMP_KEY, now) }
    }

    companion object {
        const val TIMESTAMP_KEY = "versioning_recommended_postponed_at"
        private const val DAY_MS = 24L * 60 * 60 * 1000
    }
}

package ru.gardetra.sbis.version_checker.analytics

/**
 * События версионирования для аналитики.
 */
sealed class AnalyticsEvent(val name: String) {

    /** Показана панель рекомендованного обновления. */
    class ShowRecommendedScreen : AnalyticsEvent("versioning_show_recommended_screen")
}

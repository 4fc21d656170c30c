package ru.gardetra.sbis.user_activity_track.activity

/**
 * Экран, активность пользователя на котором отслеживается под именем [screenName].
 */
interface UserActivityTrackable {
    val screenName: String

    /** Отслеживается ли активность на экране. */
    fun isTrackActivityEnabled(): Boolean
}

package ru.gardetra.sbis.user_activity_track.service

/**
 * Сервис активности пользователя: пока регистрация активности [activityName] запущена, он периодически
 * отмечает, что пользователь работает в приложении.
 */
interface UserActivityService {

    /** Начать периодически регистрировать активность [activityName]. */
    fun startPeriodicallyRegisterActivity(activityName: String)

    /** Прекратить регистрировать активность [activityName]. */
    fun stopPeriodicallyRegisterActivity(activityName: String)
}

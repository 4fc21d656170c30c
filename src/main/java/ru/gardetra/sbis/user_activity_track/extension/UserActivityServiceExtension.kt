@file:JvmName("UserActivityServiceExtension")

package ru.gardetra.sbis.user_activity_track.extension

import androidx.annotation.UiThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.user_activity_track.service.UserActivityService

/**
 * Обеспечить ведение "пульса" пользователя на экране, ассоциированным с [Lifecycle].
 *
 * При активизации `Activity` / `Fragment` начинается периодическое отправление сигналов
 * активности пользователя в приложении. При деактивизации периодическое отправление
 * сигналов прекращается.
 *
 * По окончанию жизненного цикла `lifecycle` обсервер автоматически отключается.
 *
 * Для использования требуется подготовка трёх сущностей:
 *  1. [UserActivityService] - cервис активности пользователя, с помощью которого
 *  будет регистрироваться событие.
 *  2. [Lifecycle] для обсервинга; как правило, это делается из экрана, а `lifecycle`
 *  берётся напрямую  из [LifecycleOwner].
 *  3. [activityName] - идентификатор пользовательской активности, смысл которого должен
 *  быть согласован с администратором сервиса активности пользователей.
 *
 * Рекомендуется использовать это расширение на [Fragment], когда [user activity track]
 * ведется исключительно на нем. Если [user activity track] нужно вести на `Activity`,
 * несколько `Fragment`'ах, то рекомендуется использование обычного
 * [UserActivityService.startPeriodicallyRegisterActivity]. */
@UiThread
fun UserActivityService.autoTrack(lifecycle: Lifecycle, activityName: String) {
    // Each call registers a separate observer. If the lifecycle is already resumed, onResume is
    // delivered straight away on registration, so tracking begins immediately.
    lifecycle.addObserver(object : DefaultLifecycleObserver {

        // onPause always comes before onDestroy, so tracking is already stopped here. Removing the
        // observer lets the lifecycle drop its references to the service and activityName.
        override fun onDestroy(owner: LifecycleOwner) {
            // После завершения жизненного цикла `Fragment` отключаем текущий обсервер.
            owner.lifecycle.removeObserver(this)
        }

        // Start on every resume and stop on every pause with the same activityName, so signals are
        // sent only while the screen is resumed.
        override fun onResume(owner: LifecycleOwner) {
            startPeriodicallyRegisterActivity(activityName)
        }

        override fun onPause(owner: LifecycleOwner) {
            stopPeriodicallyRegisterActivity(activityName)
        }

    })
}

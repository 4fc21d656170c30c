package ru.gardetra.sbis.base_app_components

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.activity.EntryPointActivity
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Стартовый экран: после инициализации приложения ведёт на экран обязательного обновления, если оно
 * требуется, иначе на главный экран (пользователь авторизован) или на экран входа.
 */
abstract class BaseLaunchActivity : EntryPointActivity() {

    /** Экран не проверяет состояние авторизации сам по себе (блокировка и т.п. его пропускают). */
    open val ignoreAuthState: Boolean = false

    abstract val loginInterface: LoginInterface

    abstract val loginActivityClass: Class<out Activity>

    abstract val mainActivityClass: Class<out Activity>

    /** Интент экрана обязательного обновления; null, если обновление не требуется. */
    abstract val forceUpdateIntent: Intent?

    override fun onCreate(activity: AppCompatActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
        val next = forceUpdateIntent
            ?: Intent(this, if (loginInterface.isAuthorized) mainActivityClass else loginActivityClass)
        startActivity(next)
        finish()
    }
}

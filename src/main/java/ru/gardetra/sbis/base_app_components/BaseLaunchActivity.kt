package ru.gardetra.sbis.base_app_components

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.activity.EntryPointActivity
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Стартовый экран: после инициализации приложения ведёт на экран обязательного обновления, если оно
 * требуется, иначе на экран, который назначает блокировка: главный (пользователь авторизован),
 * блокировки (с продолжением на главный) или входа (главный, если экран не проверяет авторизацию).
 */
abstract class BaseLaunchActivity : EntryPointActivity(), AuthAware {

    /** Экран не проверяет состояние авторизации: без авторизации ведёт на главный экран, а не на экран входа. */
    open val ignoreAuthState: Boolean = false

    override val checkAuthStrategy: AuthAware.CheckAuthStrategy
        get() = if (ignoreAuthState) AuthAware.CheckAuthStrategy.Skip else AuthAware.CheckAuthStrategy.CheckWithForceJumpToLogin

    abstract val loginInterface: LoginInterface

    abstract val loginActivityClass: Class<out Activity>

    abstract val mainActivityClass: Class<out Activity>

    /** Интент экрана обязательного обновления; null, если обновление не требуется. */
    abstract val forceUpdateIntent: Intent?

    override fun onCreate(activity: AppCompatActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
        val lock = AuthLockPlugin.api.firstNotNullOf { it.provider.get() as? LockScreenFeature }
        val main = Intent(this, mainActivityClass)
        startActivity(forceUpdateIntent ?: when (lock.nextLaunchScreen()) {
            NextLaunchScreen.MAIN -> main
            NextLaunchScreen.LOCK -> lock.createIntentLockActivity(this, main)
            NextLaunchScreen.LOGIN -> if (ignoreAuthState) main else Intent(this, loginActivityClass)
        })
        finish()
    }
}

package ru.gardetra.sbis.verification_decl.lockscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen

/**
 * API блокировки экрана: экраны блокировки, пин-кода и выбора пользователя, проверка необходимости блокировки.
 */
interface LockScreenFeature : Feature {

    /** Сборщик активности пользователя. */
    val activityCollector: ActivityCollector

    /** Контроллер биометрии. */
    val biometryController: BiometryController

    /** Режим работы с одним пользователем. */
    fun isSingleUserMode(): Boolean

    /** Перехватчик готовности точки входа, показывающий блокировку при необходимости. */
    fun getOnReadyInterceptor(): ActivityAssistant.OnReadyInterceptor

    /** Есть ли на устройстве внешние пользователи. */
    suspend fun isNeedShowExternalUsers(): Boolean

    /** Экран выбора внешнего пользователя. */
    fun getExternalUsersFragment(): Fragment

    /** Диалог блокировки. */
    fun getLockFragment(): Fragment

    /** Экран настроек блокировки. */
    fun createLockSettingsFragment(): Fragment

    /** Экран восстановления пин-кода. */
    fun getRestorePinFragment(): Fragment

    /** Экран создания пин-кода. */
    fun getCreatePinFragment(): DialogFragment

    /** Экран блокировки внешнего пользователя. */
    fun getMainLockFragment(uuid: UUID): Fragment

    /** Диалог блокировки, если пора блокировать. */
    suspend fun getLockFragmentIfTime(): Fragment?

    /** Вход скрытым внешним пользователем; результат - идентификатор сессии. */
    suspend fun authByHiddenExternalUser(userUUID: UUID): Result<String>

    /** Открыть экран блокировки, если пора блокировать. */
    fun runLockScreenIfTime(context: Context)

    /** Экран следующего запуска. */
    fun nextLaunchScreen(): NextLaunchScreen

    /** Интент экрана блокировки, после разблокировки продолжающий [sourceIntent]. */
    fun createIntentLockActivity(context: Context, sourceIntent: Intent): Intent

    /** Класс активности блокировки. */
    fun getLockActivityClass(): Class<out Activity>

    /** Настройки блокировки. */
    fun getSettingsRepository(): LockSettingsRepository
}

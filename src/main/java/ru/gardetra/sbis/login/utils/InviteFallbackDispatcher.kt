package ru.gardetra.sbis.login.utils

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri

import io.reactivex.Observable

import ru.gardetra.sbis.login.common.contract.InviteFeature
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment

import timber.log.Timber

/**
 * Открывает ссылку-приглашение в приложении COMM или MY, если оно установлено.
 *
 * @property application инстанс приложения
 */
class InviteFallbackDispatcher(private val application: Application) : InviteFeature {

    /**
     * Используется реализация по умолчанию.
     */
    @Deprecated("Не использовать")
    override val dialogObservable: Observable<BaseAlertDialogFragment>?
        get() = super.dialogObservable

    /**
     * В зависимости от наличия на устройстве COMM или MY открываем по ссылке его.
     *
     * @param link ссылка для открытия
     */
    override fun processInviteLink(link: String) {
        // COMM is preferred; MY is tried only when COMM has no launch intent.
        val intent = getLaunchIntent(COMM_PACKAGE) ?: getLaunchIntent(MY_PACKAGE)
        if (intent != null) {
            try {
                // The link is passed as the intent's data to the launched app.
                intent.data = Uri.parse(link)
                // Launched from the application context, which is why the intent carries
                // FLAG_ACTIVITY_NEW_TASK.
                application.startActivity(intent)
            } catch (e: Throwable) {
                // Ошибки запуска приложения игнорируются
            }
        } else {
            // With neither app found, the link is only logged and not opened elsewhere.
            Timber.i("There is no invite app on the device.")
        }
    }

    /**
     * Получает intent для запуска приложения.
     * Вернет null, если приложение не доступно на устройстве.
     *
     * @param packageName имя пакета
     * @return intent для запуска приложения или null
     */
    private fun getLaunchIntent(packageName: String): Intent? {
        // In debuggable builds the suffix is appended to both names, e.g. "ru.gardetra.saby.my" becomes
        // "ru.gardetra.saby.my.debug".
        val intent = application.packageManager.getLaunchIntentForPackage(packageName + packageSuffix.value)
        if (intent != null) {
            // Replaces the launch action so the target app handles the data link instead of a
            // plain start.
            intent.action = Intent.ACTION_VIEW
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    private val packageSuffix: Lazy<String> = lazy {
        if ((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) ".debug" else ""
    }

    private companion object {

        /**
         * Пакет приложения COMM.
         */
        const val COMM_PACKAGE = "ru.gardetra.sbis.droid.saby"

        /**
         * Пакет приложения MY.
         */
        const val MY_PACKAGE = "ru.gardetra.saby.my"
    }
}

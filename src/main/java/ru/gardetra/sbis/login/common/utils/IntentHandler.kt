package ru.gardetra.sbis.login.common.utils

import support.SbisApp
import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Предоставляет методы для перенаправления [Intent] с определённым типом
 * в приложение с соответствующим суффиксом.
 *
 * @see [SbisApp]
 *
 * @deprecated Устаревший подход. Использовать VersionCheckerPlugin
 *
 */
@Deprecated(message = "Устаревший подход. Использовать VersionCheckerPlugin", replaceWith = ReplaceWith("InstallationComponent"))
object IntentHandler {

    /**
     * Класс отвечающий за [Intent]-ы.
     */
    var helper = IntentHelper()

    /**
     * Извлекает из [Intent] токен,
     * чтобы в последующем использовать его для верификация сессии.
     *
     * @param intent класс содержащий данные,
     * которые будут использоваться для запуска [Intent].
     *
     * @return токен из [Intent] или `null`.
     */
    @JvmStatic
    fun extractSessionToken(intent: Intent?): String? {
        var token: String? = null
        if (intent != null) {
            val intentDataString: String? = intent.getDataString()
            if (intentDataString != null && intentDataString.contains("/auth/qrcode/") &&
                intentDataString.contains("?token=")
            ) {
                // Clears the link so a second call on the same intent returns null instead of the
                // token again.
                intent.setData(null)
                token = intentDataString.split("?token=").last()
            }
        }
        // Null when the intent is null or its data lacks either marker.
        return token
    }

    /**
     * Перенаправляет [Intent] с токеном сессии в приложение, которому он предназначен.
     *
     * @param activity активити, которая выполняет код.
     * @return `true`, если требуемое приложение запущено, а текущая активити закрыта.
     */
    @JvmStatic
    fun verifySessionTokenIfExist(activity: Activity): Boolean {
        val intent: Intent = activity.intent
        //Проверяет, существует ли токен в [Intent]
        if (helper.isIntentWithSessionToken(intent)) {
            //Если существует, то продолжаем выполнение
            val appIntentData: Uri = intent.data!!
            // Unlike extractSessionToken, the data is left on the intent here.
            val intentDataString: String = appIntentData.toString()
            //Достаём из строка суффикс
            val suffix = helper.extractAppSuffix(intentDataString)
            //Достаём из списка [SbisApp] приложение, по соответствующему суффиксу
            val app: SbisApp? =
                SbisApp.values().find { appChecked -> appChecked.suffix == suffix }
            // An unknown suffix leaves the current activity open and returns false.
            if (app != null) {
                //Получаем имя текущего приложения
                val currentApplicationPackage = activity.applicationContext.packageName
                //Формируем имя требуемого приложения
                val appToOpenPackage =
                    StringBuilder().append(app.packageName).append("").toString()
                //Сравниваем приложения, если данные приложения не равны
                if (currentApplicationPackage != appToOpenPackage) {
                    //Запускаем требуемое приложение
                    val launchIntent = activity
                        .packageManager
                        .getLaunchIntentForPackage(appToOpenPackage)
                    // The launch intent is null when the target package is not installed or has no
                    // launcher activity. In that case this returns false.
                    if (launchIntent != null) {
                        // The original link is passed on so the target app can read the token
                        // itself.
                        launchIntent.setData(appIntentData)
                        // Starts the other app in its own task rather than on top of this one.
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(launchIntent)
                        // Finishing here means back does not return to this screen. True tells the
                        // caller this activity is already closing.
                        activity.finish()
                        return true
                    }
                }
            }
            // False when the token link targets this same app, so the caller handles the token
            // itself.
            return false
        }
        return false
    }
}

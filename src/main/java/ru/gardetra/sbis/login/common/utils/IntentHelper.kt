package ru.gardetra.sbis.login.common.utils

import android.content.Intent

/**
 * Вспомогательный класс для [Intent].
 *
 * @see [Intent]
 * @see [IntentHandler]
 *
 * @deprecated Использовать QrAuthIntentHelper
 *
 */
@Deprecated(message = "Использовать QrAuthIntentHelper", replaceWith = ReplaceWith("QrAuthIntentHelper"))
class IntentHelper {

    /**
     * Извлекает суффикс из строки.
     *
     * @param intentData строковые данные, которые будут использоваться.
     * @return суффикс приложения.
     */
    fun extractAppSuffix(intentData: String): String {
        // The suffix is the segment before the last one: "…/auth/qrcode/app/x?token=t" gives
        // "app". Callers check for "/auth/qrcode/" first, so there are always at least two
        // segments.
        return intentData.split("/").dropLast(1).last()
    }

    /**
     * Проверяет, содержит ли [Intent] ссылку авторизации по QR-коду с токеном.
     */
    fun isIntentWithSessionToken(intent: Intent?): Boolean {
        var isIntentWithSessionToken = false
        if (intent != null) {
            val intentDataString: String? = intent.getDataString()
            // These checks must stay in step with IntentHandler.extractSessionToken. Both markers
            // may appear anywhere in the string.
            if (intentDataString != null && intentDataString.contains("/auth/qrcode/") &&
                intentDataString.contains("?token=")
            ) {
                isIntentWithSessionToken = true
            }
        }
        return isIntentWithSessionToken
    }

    companion object
}

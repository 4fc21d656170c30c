// Stand-in for the native core's remote-support auth service: fills a session's auth parameters from an in-memory account (standin.core.Cloud).
package ru.gardetra.sbis.mobile.zenronia.generated

import java.util.UUID
import standin.core.Cloud

/**
 * Сервис авторизации саби админа.
 */
class ZenroNiaAuthService internal constructor() {

    /** Пользователь, чьими параметрами заполнена авторизация. */
    var filledUser: UUID? = null
        private set

    /** Заполнить параметры авторизации пользователем [userId]; ошибка, если такого аккаунта нет. */
    fun autoFillAuthParams(userId: UUID?): AutoFillAuthParamsResult {
        val account = Cloud.account(userId)
            ?: return AutoFillAuthParamsResult(CallError("unknown user $userId"))
        filledUser = account.userId
        return AutoFillAuthParamsResult(CallError(null))
    }
}

/** Результат заполнения параметров авторизации. */
class AutoFillAuthParamsResult(private val error: CallError) {
    fun getError(): CallError = error
}

/** Ошибка вызова ядра: пустая, если вызов успешен. */
class CallError(val message: String?) {
    fun hasError(): Boolean = message != null
}

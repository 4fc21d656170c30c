package ru.gardetra.sbis.auth_request_code.code

import io.reactivex.Completable
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Запросы экрана запроса кода, которые выполняет хост (регистрация, восстановление, подтверждение
 * контакта).
 */
interface RequestDelegate {

    /** Признак работы через новое API (suspend-методы). */
    fun isNewApiEnabled(): Boolean

    /** Первый запрос кода на получателя. */
    fun requestCodeFirst(recipient: String): Completable

    /** Запрос кода на получателя через новое API; результат передаётся экрану. */
    suspend fun begin(recipient: String): Any

    /** Повторный запрос кода. */
    fun repeatRequestCode(recipient: String): Completable

    /** Повторный запрос кода через новое API. */
    suspend fun repeatRequestCodeSuspend(recipient: String)

    /** Отправить введённый код. */
    fun sendCode(code: String): Completable

    /** Отправить введённый код через новое API. */
    suspend fun sendCodeSuspend(code: String): Any

    /** Запросить согласие пользователя. */
    fun userAgreement(): Completable

    /** Код подтверждён. */
    fun onCodeConfirmed()

    /** Перейти со звонка на получение кода. */
    suspend fun switchToLegacyWay()

    /** Дождаться звонка пользователя и завершить подтверждение телефона. */
    suspend fun finishPhoneConfirmation()

    /** Отправить данные входа через соцсеть. */
    fun sendSocialData(data: SocialAuthData): Completable
}

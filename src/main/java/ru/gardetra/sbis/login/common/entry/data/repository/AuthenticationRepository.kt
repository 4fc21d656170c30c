/*
 * Forwards every authentication call to the injected AuthenticationService and wraps each call in
 * an androidx.tracing section named "AuthenticationRepository#" plus the method name, so the calls
 * appear in system traces. No state is kept here. Results and exceptions come back from the
 * service unchanged, and any order between the login steps is left to the service and its callers.
 * The @Throws lists only declare checked exceptions for Java callers, since Kotlin does not
 * enforce them, and every such list includes Exception, so any exception type can pass through.
 */
package ru.gardetra.sbis.login.common.entry.data.repository

import androidx.tracing.trace
import java.util.UUID
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotAgreeClearDB
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Класс-обертка для методов аутентификации.
 *
 * @param service библиотека аутентификации
 */
class AuthenticationRepository(val service: AuthenticationService) {

    /**
     * Первый шаг аутентификации по телефону.
     */
    fun authByPhoneBegin(phone: String) = trace("AuthenticationRepository#authByPhoneBegin") {
        // trace begins the section before this call and ends it in a finally block, so the section
        // closes even when the service throws. The block's value becomes this method's inferred
        // return value.
        service.authByPhoneBegin(phone)
    }

    /**
     * Второй шаг аутентификации по телефону.
     */
    fun authByPhoneFinish(digits: String) = trace("AuthenticationRepository#authByPhoneFinish") {
        // The digits reach the service exactly as given; no length or format check happens here.
        service.authByPhoneFinish(digits)
    }

    /**
     * Отправка смс на третьем шаге аутентификации по телефону.
     */
    fun authByPhoneSend() = trace("AuthenticationRepository#authByPhoneSend") {
        // There is no @Throws here, so Java callers see no declared checked exceptions even if the
        // service throws.
        service.authByPhoneSend()
    }

    /**
     * Произвести общую проверку возможности входа по данному логину / телефону.
     */
    fun checkAuthPossibilityBy(loginOrPhone: String) = trace("AuthenticationRepository#checkAuthPossibilityBy") {
        // One string serves as either a login or a phone; telling them apart is left to the
        // service.
        service.checkAuthPossibilityBy(loginOrPhone)
    }

    /**
     * Подтвердить вход.
     */
    @Throws(
        ConfirmationRequiredException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        CodeIncorrectError::class,
        Exception::class
    )
    fun confirmLoginByPhone(code: String) = trace("AuthenticationRepository#confirmLoginByPhone") {
        // ConfirmationRequiredException, CodeIncorrectError and the other declared exceptions come
        // from this service call and pass through the trace block untouched.
        service.confirmLoginByPhone(code)
    }

    /**
     * Обычный вход.
     */
    @Throws(
        PhoneFillingException::class,
        SmsVerificationException::class,
        ExceptionWithUserMessage::class,
        ConfirmationRequiredException::class,
        LoginOrPasswordError::class,
        EmptyPhoneOrLoginException::class,
        InternetConnectionError::class,
        NotAgreeClearDB::class,
        Exception::class
    )
    fun login(phoneOrLogin: String, passwordOrCode: String) = trace("AuthenticationRepository#login") {
        // Both values are forwarded unchanged in a single call. This method has the longest
        // @Throws list, ranging from PhoneFillingException to NotAgreeClearDB.
        service.login(phoneOrLogin, passwordOrCode)
    }

    /**
     * Вход в демо-доступ.
     */
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun loginByDemo(langIsoCode: String = ""): UUID? = trace("AuthenticationRepository#loginByDemo") {
        // Unlike the other methods, the return type is stated explicitly as a nullable UUID. When
        // callers omit the language code, the parameter's default is passed on unchanged.
        service.loginByDemo(langIsoCode)
    }

    /**
     * Вход по токену для внешнего API.
     */
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun loginByExternalToken(token: String) = trace("AuthenticationRepository#loginByExternalToken") {
        // The token goes to the service untouched; nothing is validated or stored here.
        service.loginByExternalToken(token)
    }

    /**
     * Вход по номеру телефона.
     */
    @Throws(
        BadPhoneException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        Exception::class
    )
    fun loginByPhone(phone: String) = trace("AuthenticationRepository#loginByPhone") {
        // This method declares BadPhoneException, as sendPhoneValidationCode does, and both pass
        // the phone string through unchanged.
        service.loginByPhone(phone)
    }

    /**
     * Вход по данным из соц сети.
     */
    @Throws(
        Exception::class,
        ExceptionWithUserMessage::class,
        SmsVerificationException::class,
        PhoneFillingException::class,
        ConfirmationRequiredException::class,
        InternetConnectionError::class
    )
    fun loginBySocialMedia(authData: SocialAuthData) = trace("AuthenticationRepository#loginBySocialMedia") {
        // The SocialAuthData object is handed to the service as received; this repository reads
        // none of its fields.
        service.loginBySocialMedia(authData)
    }

    /**
     * Вход через сервис единого входа.
     */
    fun loginBySsoProvider(provider: SsoResult) = trace("AuthenticationRepository#loginBySsoProvider") {
        // There is no @Throws here, so service failures reach Java callers as undeclared
        // exceptions.
        service.loginBySsoProvider(provider)
    }

    /**
     * Завершить аутентификацию пользователя.
     */
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun loginWithConfirmation() = trace("AuthenticationRepository#loginWithConfirmation") {
        // No code, phone or credentials are passed in this call.
        service.loginWithConfirmation()
    }

    /**
     * Завершить аутентификацию по телефону.
     */
    @Throws(
        ConfirmationRequiredException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        CodeIncorrectError::class,
        Exception::class
    )
    fun loginWithPhoneValidation(code: String) = trace("AuthenticationRepository#loginWithPhoneValidation") {
        // This method declares the same exceptions as confirmLoginByPhone and loginWithValidation.
        // The three differ only in which service method receives the code.
        service.loginWithPhoneValidation(code)
    }

    /**
     * Вход с подтверждением кодом.
     */
    @Throws(
        ConfirmationRequiredException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        CodeIncorrectError::class,
        Exception::class
    )
    fun loginWithValidation(code: String) = trace("AuthenticationRepository#loginWithValidation") {
        // The code is forwarded unchanged, with no emptiness or format check in this layer.
        service.loginWithValidation(code)
    }

    /**
     * Запросить повторную отправку сообщения.
     */
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun resendSmsCode() = trace("AuthenticationRepository#resendSmsCode") {
        // The resend request carries no arguments, and its result is whatever the service returns.
        service.resendSmsCode()
    }

    /**
     * Отправить код подтверждения на номер телефона.
     */
    @Throws(
        BadPhoneException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        Exception::class
    )
    fun sendPhoneValidationCode(phone: String) = trace("AuthenticationRepository#sendPhoneValidationCode") {
        // The phone is forwarded as given; any BadPhoneException comes from the service, not from
        // a check here.
        service.sendPhoneValidationCode(phone)
    }

    /**
     * Следует ли отображать кнопку включения демо-режима?
     */
    fun shouldShowDemo() = trace("AuthenticationRepository#shouldShowDemo") {
        // The trace covers only the service query. The repository caches nothing, so each call
        // asks the service again.
        service.shouldShowDemo()
    }
}

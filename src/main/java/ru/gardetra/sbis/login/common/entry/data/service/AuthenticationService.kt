/*
 * Runs each authentication request against the AuthService obtained from the authService provider
 * and converts its failures into the client exceptions of the login module. Every public method
 * follows one pattern inside a trace section: call the service, and on any Exception log it, store
 * confirmation data carried by three confirmation exception types in prefs, then rethrow the
 * result of mapException. The prefs writes happen before the throw, so the confirmation id,
 * resource id or temporary session id are already saved when the caller handles the mapped
 * exception. Prefs is thus state shared by all methods and written by whichever call last failed
 * with one of those types.
 */
package ru.gardetra.sbis.login.common.entry.data.service

import android.app.Application
import androidx.annotation.WorkerThread
import androidx.tracing.trace
import java.util.UUID
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_register.generated.RegistrationException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.BadUaVersionError
import ru.gardetra.sbis.desktop.iauth_service.generated.BusyByAnotherAccount
import ru.gardetra.sbis.desktop.iauth_service.generated.CheckAuthPossibilityByLoginOrPhoneResult
import ru.gardetra.sbis.desktop.iauth_service.generated.CodeLimitException
import ru.gardetra.sbis.desktop.iauth_service.generated.EmptyLoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.NoUserByVeldenixToken
import ru.gardetra.sbis.desktop.iauth_service.generated.NotComplexityPassword
import ru.gardetra.sbis.desktop.iauth_service.generated.NotFoundAppException
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.SerializableLoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.SmsVerificationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPhoneException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPinCodeTokenException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BusyByAnotherAccountException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeLimitExpiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotAgreeClearDB
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotComplexityPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotRegisteredBySocialNetworkException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PinCodeNotSetException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.TokenExpiredException
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import timber.log.Timber

/**
 * Обертка для сервиса аутентификации.
 *
 * @param context         контекс приложения
 * @param prefs           данные аутентификации, сохраняемые в памяти устройства
 * @param authService     ссылка на сервис аутентификации
 * @param socialAuthDataMapper мапер для преобразования SocialAuthData
 */
@WorkerThread
class AuthenticationService(
    val context: Application,
    val prefs: Prefs,
    internal val authService: DependencyProvider<AuthService>,
    private val socialAuthDataMapper: SocialAuthDataMapper
) {

    /**
     * Сохранить идентификаторы подтверждения из исключения сервиса,
     * либо выбросить преобразованное исключение, если сохранять нечего.
     */
    @Throws(Exception::class)
    private fun saveResourceIdOrThrow(e: Exception) {
        when (e) {
            is UserConfirmationRequired -> {
                prefs.setCurrentConfirmationId(e.confirmationId)
                prefs.setCurrentResId(e.resourceId)
            }
            is SmsVerificationRequired -> {
                prefs.setCurrentConfirmationId(e.ticketId)
                prefs.setCurrentTempSid(e.sessionId)
            }
            is PhoneValidationException -> {
                prefs.setCurrentTempSid(e.sessionId)
            }
            else -> throw mapException(e)
        }
    }

    /**
     * Преобразовать исключение, выданное сервисом, в исключение, более удобное для использования
     * на клиенте.
     */
    private fun mapException(exception: Exception): Exception {
        // Picks the client exception by the first matching is-branch, so the order matters: an
        // exception that is an instance of several listed types gets the earlier mapping. Most
        // messages come from extractMessage. Types not listed fall to the else branch and are
        // returned unchanged, so callers can still receive raw service exceptions or any other
        // Exception.
        return when (exception) {
            is NotComplexityPassword -> {
                NotComplexityPasswordException(exception.extractMessage())
            }
            is RegistrationException -> {
                ExceptionWithUserMessage(exception.extractMessage())
            }
            is LoginException -> {
                // Within LoginException the numeric errorCode picks the type. 423 gives
                // PinCodeNotSetException and 7493 gives NotAgreeClearDB. Any other code gives a
                // generic ExceptionWithUserMessage with the extracted text only, and the code is
                // not passed on.
                when (exception.errorCode) {
                    423 -> PinCodeNotSetException()
                    7493 -> NotAgreeClearDB()
                    else -> ExceptionWithUserMessage(exception.extractMessage())
                }
            }
            is SerializableLoginException -> {
                // Unlike the LoginException fallback, this branch passes errorCode along with the
                // message, so the caller can still branch on it.
                ExceptionWithUserMessage(exception.extractMessage(), exception.errorCode)
            }
            is NoUserByVeldenixToken -> {
                NotRegisteredBySocialNetworkException(exception.extractMessage())
            }
            is NetworkException -> {
                // The message comes from the app's string resources through context, not from the
                // exception. The user sees the same localized network text whatever the underlying
                // cause.
                InternetConnectionError(context.getString(R.string.auth_common_network_error))
            }
            is UserConfirmationRequired -> {
                ConfirmationRequiredException(exception.extractMessage())
            }
            is SmsVerificationRequired -> {
                // Carries only the phone number from the service exception. The ticket and session
                // ids are not put into this exception; the calling method stores them in prefs
                // before mapping.
                SmsVerificationException(exception.phone)
            }
            is PhoneValidationException -> {
                PhoneFillingException(exception.extractMessage())
            }
            is WrongSmsCodeException -> {
                CodeIncorrectError(exception.extractMessage())
            }
            is WrongLoginOrPasswordException -> {
                // No message is carried over in this and the next two branches; the client types
                // are built without arguments.
                LoginOrPasswordError()
            }
            is EmptyLoginException -> {
                EmptyPhoneOrLoginException()
            }
            is WrongPhoneException -> {
                BadPhoneException()
            }
            is WrongPinCodeTokenException -> {
                TokenExpiredException(exception.extractMessage())
            }
            is CodeLimitException -> {
                CodeLimitExpiredException(exception.extractMessage())
            }
            is BusyByAnotherAccount -> {
                BusyByAnotherAccountException(exception.extractMessage())
            }
            is AppBlockedException -> {
                // The caller receives the allowed app list and the user domain in addition to the
                // message.
                AppBlockedByAdminException(
                    exception.extractMessage(),
                    exception.allowedApps,
                    exception.userDomain
                )
            }
            is BadUaVersionError -> {
                ExceptionWithUserMessage(exception.extractMessage())
            }
            is NotFoundAppException -> {
                // Joins the raw userMessage and message with one space, so "Not found" and "app X"
                // give "Not found app X". When either part is empty, the result still keeps the
                // separating space at its start or end.
                ExceptionWithUserMessage(
                    ("${exception.rawData.userMessage} ${exception.rawData.message}")
                )
            }
            else -> {
                // ignore
                exception
            }
        }
    }

    /**
     * Первый шаг аутентификации по телефону.
     */
    fun authByPhoneBegin(phoneNumber: String): Unit = trace("AuthenticationService#authByPhoneBegin") {
        // Blocking call to the service returned by get() on each invocation. On success it returns
        // Unit and nothing is written to prefs.
        try {
            authService.get().authByPhoneBegin(phoneNumber)
        } catch (e: Exception) {
            // Every failure is logged at debug level before any state change, including failures
            // that are rethrown unchanged.
            Timber.d(e)
            // Three exception types carry ids for the next confirmation step.
            // UserConfirmationRequired saves confirmationId and resourceId.
            // SmsVerificationRequired saves its ticketId as the confirmation id and its sessionId
            // as the temporary sid. PhoneValidationException saves only the session id, and other
            // types write nothing.
            when (e) {
                is UserConfirmationRequired -> {
                    prefs.setCurrentConfirmationId(e.confirmationId)
                    prefs.setCurrentResId(e.resourceId)
                }
                is SmsVerificationRequired -> {
                    prefs.setCurrentConfirmationId(e.ticketId)
                    prefs.setCurrentTempSid(e.sessionId)
                }
                is PhoneValidationException -> {
                    prefs.setCurrentTempSid(e.sessionId)
                }
                else -> {
                }
            }
            // The exception is always rethrown after the prefs writes, so even a required
            // confirmation ends this call with an exception. For example, SmsVerificationRequired
            // becomes SmsVerificationException holding the phone.
            throw mapException(e)
        }
    }

    /**
     * Второй шаг аутентификации по телефону.
     */
    fun authByPhoneFinish(digits: String): UUID = trace("AuthenticationService#authByPhoneFinish") {
        try {
            // The UUID from the service is the result of the trace block. On failure, the same
            // save-then-map sequence as in authByPhoneBegin applies.
            authService.get().authByPhoneFinish(digits)
        } catch (e: Exception) {
            Timber.d(e)
            when (e) {
                is UserConfirmationRequired -> {
                    prefs.setCurrentConfirmationId(e.confirmationId)
                    prefs.setCurrentResId(e.resourceId)
                }
                is SmsVerificationRequired -> {
                    prefs.setCurrentConfirmationId(e.ticketId)
                    prefs.setCurrentTempSid(e.sessionId)
                }
                is PhoneValidationException -> {
                    prefs.setCurrentTempSid(e.sessionId)
                }
                else -> {
                }
            }
            throw mapException(e)
        }
    }

    /**
     * Отправка смс на третьем шаге аутентификации по телефону.
     */
    fun authByPhoneSend(): Unit = trace("AuthenticationService#authByPhoneSend") {
        try {
            // Takes no arguments, so nothing from this class tells the service where to send the
            // message.
            authService.get().authByPhoneSend()
        } catch (e: Exception) {
            Timber.d(e)
            when (e) {
                is UserConfirmationRequired -> {
                    prefs.setCurrentConfirmationId(e.confirmationId)
                    prefs.setCurrentResId(e.resourceId)
                }
                is SmsVerificationRequired -> {
                    prefs.setCurrentConfirmationId(e.ticketId)
                    prefs.setCurrentTempSid(e.sessionId)
                }
                is PhoneValidationException -> {
                    prefs.setCurrentTempSid(e.sessionId)
                }
                else -> {
                }
            }
            throw mapException(e)
        }
    }

    /**
     * Произвести общую проверку возможности входа по данному логину / телефону.
     */
    fun checkAuthPossibilityBy(loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult =
        trace("AuthenticationService#checkAuthPossibilityBy") {
            try {
                // The generated result type is returned unchanged; no mapping is applied on
                // success.
                authService.get().checkAuthPossibilityByLoginOrPhone(loginOrPhone)
            } catch (e: Exception) {
                Timber.d(e)
                when (e) {
                    is UserConfirmationRequired -> {
                        prefs.setCurrentConfirmationId(e.confirmationId)
                        prefs.setCurrentResId(e.resourceId)
                    }
                    is SmsVerificationRequired -> {
                        prefs.setCurrentConfirmationId(e.ticketId)
                        prefs.setCurrentTempSid(e.sessionId)
                    }
                    is PhoneValidationException -> {
                        prefs.setCurrentTempSid(e.sessionId)
                    }
                    else -> {
                    }
                }
                throw mapException(e)
            }
        }

    /**
     * Подтвердить вход.
     */
    @Deprecated("Старый метод, удалить https://docs.example/opendoc.html?guid=f5009184-5d24-4583-8ac2-251cb2d60364&client=3")
    fun confirmLoginByPhone(code: String): UUID =
        trace("AuthenticationService#confirmLoginByPhone") {
            try {
                // Sends the code and returns the service's UUID. A failure with
                // UserConfirmationRequired leaves its ids in prefs and surfaces as
                // ConfirmationRequiredException.
                authService.get().confirmLoginByPhone(code)
            } catch (e: Exception) {
                Timber.d(e)
                when (e) {
                    is UserConfirmationRequired -> {
                        prefs.setCurrentConfirmationId(e.confirmationId)
                        prefs.setCurrentResId(e.resourceId)
                    }
                    is SmsVerificationRequired -> {
                        prefs.setCurrentConfirmationId(e.ticketId)
                        prefs.setCurrentTempSid(e.sessionId)
                    }
                    is PhoneValidationException -> {
                        prefs.setCurrentTempSid(e.sessionId)
                    }
                    else -> {
                    }
                }
                throw mapException(e)
            }
        }

    /**
     * Обычный вход.
     */
    fun login(phoneOrLogin: String, passwordOrCode: String): UUID = trace("AuthenticationService#login") {
        try {
            // Both values reach the service unchanged, and this class does no empty check. An
            // empty login is reported to the caller as EmptyPhoneOrLoginException only when the
            // service throws EmptyLoginException.
            authService.get().login(phoneOrLogin, passwordOrCode)
        } catch (e: Exception) {
            Timber.d(e)
            when (e) {
                is UserConfirmationRequired -> {
                    prefs.setCurrentConfirmationId(e.confirmationId)
                    prefs.setCurrentResId(e.resourceId)
                }
                is SmsVerificationRequired -> {
                    prefs.setCurrentConfirmationId(e.ticketId)
                    prefs.setCurrentTempSid(e.sessionId)
                }
                is PhoneValidationException -> {
                    prefs.setCurrentTempSid(e.sessionId)
                }
                else -> {
                }
            }
            throw mapException(e)
        }
    }

    /**
     * Вход в демо-доступ.
     */
    fun loginByDemo(langIsoCode: String = ""): UUID? = trace("AuthenticationService#loginByDemo") {
        try {
            // The return type is nullable, so a null UUID from the service reaches the caller as
            // is. langIsoCode is forwarded like any other value.
            authService.get().loginByDemo(langIsoCode)
        } catch (e: Exception) {
            Timber.d(e)
            when (e) {
                is UserConfirmationRequired -> {
                    prefs.setCurrentConfirmationId(e.confirmationId)
                    prefs.setCurrentResId(e.resourceId)
                }
                is SmsVerificationRequired -> {
                    prefs.setCurrentConfirmationId(e.ticketId)
                    prefs.setCurrentTempSid(e.sessionId)
                }
                is PhoneValidationException -> {
                    prefs.setCurrentTempSid(e.sessionId)
                }
                else -> {
                }
            }

            throw mapException(e)
        }
    }

    /**
     * Вход по токену для внешнего API.
     */
    fun loginByExternalToken(token: String): UUID = trace("AuthenticationService#loginByExternalToken") {
        try {
            // The token is passed through unchanged, and the caller sees any rejection only in the
            // form mapException gives the service exception.
            authService.get().loginByExternalToken(token)
        } catch (e: Exception) {
            Timber.d(e)
            when (e) {
                is UserConfirmationRequired -> {
                    prefs.setCurrentConfirmationId(e.confirmationId)
                    prefs.setCurrentResId(e.resourceId)
                }
                is SmsVerificationRequired -> {
                    prefs.setCurrentConfirmationId(e.ticketId)
                    prefs.setCurrentTempSid(e.sessionId)
                }
                is PhoneValidationException -> {
                    prefs.setCurrentTempSid(e.sessionId)
                }
                else -> {
                }
            }
            throw mapException(e)
        }
    }

    /**
     * Вход по номеру телефона.
     */
    @Deprecated("Старый метод, удалить https://docs.example/opendoc.html?guid=f5009184-5d24-4583-8ac2-251cb2d60364&client=3")
    fun loginByPhone(phone: String): Unit = trace("AuthenticationService#loginByPhone") {
        try {
            // Returns Unit on success. A failure is handled by the same save-then-map sequence as
            // every other method in this class.
            authService.get().loginByPhone(phone)
        } catch (e: Exception) {
            Timber.d(e)
            when (e) {
                is UserConfirmationRequired -> {
                    prefs.setCurrentConfirmationId(e.confirmationId)
                    prefs.setCurrentResId(e.resourceId)
                }
                is SmsVerificationRequired -> {
                    prefs.setCurrentConfirmationId(e.ticketId)
                    prefs.setCurrentTempSid(e.sessionId)
                }
                is PhoneValidationException -> {
                    prefs.setCurrentTempSid(e.sessionId)
                }
                else -> {
                }
            }
            throw mapException(e)
        }
    }

    /**
     * Вход по данным из соц сети.
     */
    fun loginBySocialMedia(authData: SocialAuthData): Unit = trace("AuthenticationService#loginBySocialMedia") {
        try {
            // The social data is converted by socialAuthDataMapper inside the try. An exception
            // thrown by the mapper is therefore also caught, logged and passed through
            // mapException.
            authService.get().loginBySocialMedia(
                socialAuthDataMapper.mapToInternalFormat(authData)
            )
        } catch (e: Exception) {
            Timber.d(e)
            when (e) {
                is UserConfirmationRequired -> {
                    prefs.setCurrentConfirmationId(e.confirmationId)
                    prefs.setCurrentResId(e.resourceId)
                }
                is SmsVerificationRequired -> {
                    prefs.setCurrentConfirmationId(e.ticketId)
                    prefs.setCurrentTempSid(e.sessionId)
                }
                is PhoneValidationException -> {
                    prefs.setCurrentTempSid(e.sessionId)
                }
                else -> {
                }
            }
            throw mapException(e)
        }
    }

    /**
     * Вход через сервис единого входа.
     */
    fun loginBySsoProvider(provider: SsoResult): UUID = trace("AuthenticationService#loginBySsoProvider") {
        try {
            // The SsoResult is handed to the service without conversion, unlike the social login
            // path.
            authService.get().loginBySsoProvider(provider)
        } catch (e: Exception) {
            Timber.d(e)
            when (e) {
                is UserConfirmationRequired -> {
                    prefs.setCurrentConfirmationId(e.confirmationId)
                    prefs.setCurrentResId(e.resourceId)
                }
                is SmsVerificationRequired -> {
                    prefs.setCurrentConfirmationId(e.ticketId)
                    prefs.setCurrentTempSid(e.sessionId)
                }
                is PhoneValidationException -> {
                    prefs.setCurrentTempSid(e.sessionId)
                }
                else -> {
                }
            }
            throw mapException(e)
        }
    }

    /**
     * Завершить аутентификацию пользователя.
     */
    fun loginWithConfirmation(): UUID = trace("AuthenticationService#loginWithConfirmation") {
        try {
            // Takes no arguments, and this class neither reads prefs nor passes the ids saved
            // there, so any link to an earlier confirmation step is not made in this method.
            authService.get().loginWithConfirmation()
        } catch (e: Exception) {
            Timber.d(e)
            when (e) {
                is UserConfirmationRequired -> {
                    prefs.setCurrentConfirmationId(e.confirmationId)
                    prefs.setCurrentResId(e.resourceId)
                }
                is SmsVerificationRequired -> {
                    prefs.setCurrentConfirmationId(e.ticketId)
                    prefs.setCurrentTempSid(e.sessionId)
                }
                is PhoneValidationException -> {
                    prefs.setCurrentTempSid(e.sessionId)
                }
                else -> {
                }
            }
            throw mapException(e)
        }
    }

    /**
     * Завершить аутентификацию по телефону.
     */
    fun loginWithPhoneValidation(code: String): UUID =
        trace("AuthenticationService#loginWithPhoneValidation") {
            try {
                // The code goes to the service unchanged. A wrong code surfaces as
                // CodeIncorrectError only when the service throws WrongSmsCodeException; other
                // failures map by their own types.
                authService.get().loginWithPhoneValidation(code)
            } catch (e: Exception) {
                Timber.d(e)
                when (e) {
                    is UserConfirmationRequired -> {
                        prefs.setCurrentConfirmationId(e.confirmationId)
                        prefs.setCurrentResId(e.resourceId)
                    }
                    is SmsVerificationRequired -> {
                        prefs.setCurrentConfirmationId(e.ticketId)
                        prefs.setCurrentTempSid(e.sessionId)
                    }
                    is PhoneValidationException -> {
                        prefs.setCurrentTempSid(e.sessionId)
                    }
                    else -> {
                    }
                }
                throw mapException(e)
            }
        }

    /**
     * Вход с подтверждением кодом.
     */
    fun loginWithValidation(code: String): UUID = trace("AuthenticationService#loginWithValidation") {
        try {
            // Same code-based pattern as loginWithPhoneValidation, returning the service's UUID on
            // success.
            authService.get().loginWithValidation(code)
        } catch (e: Exception) {
            Timber.d(e)
            when (e) {
                is UserConfirmationRequired -> {
                    prefs.setCurrentConfirmationId(e.confirmationId)
                    prefs.setCurrentResId(e.resourceId)
                }
                is SmsVerificationRequired -> {
                    prefs.setCurrentConfirmationId(e.ticketId)
                    prefs.setCurrentTempSid(e.sessionId)
                }
                is PhoneValidationException -> {
                    prefs.setCurrentTempSid(e.sessionId)
                }
                else -> {
                }
            }
            throw mapException(e)
        }
    }

    /**
     * Запросить повторную отправку сообщения.
     */
    fun resendSmsCode(): String = trace("AuthenticationService#resendSmsCode") {
        try {
            // Returns the String from the service unchanged; its content is not inspected here.
            authService.get().resendSmsCode()
        } catch (e: Exception) {
            Timber.d(e)
            when (e) {
                is UserConfirmationRequired -> {
                    prefs.setCurrentConfirmationId(e.confirmationId)
                    prefs.setCurrentResId(e.resourceId)
                }
                is SmsVerificationRequired -> {
                    prefs.setCurrentConfirmationId(e.ticketId)
                    prefs.setCurrentTempSid(e.sessionId)
                }
                is PhoneValidationException -> {
                    prefs.setCurrentTempSid(e.sessionId)
                }
                else -> {
                }
            }
            throw mapException(e)
        }
    }

    /**
     * Отправить код подтверждения на номер телефона.
     */
    fun sendPhoneValidationCode(phone: String): Unit = trace("AuthenticationService#sendPhoneValidationCode") {
        try {
            // A WrongPhoneException from the service becomes BadPhoneException, matching the first
            // type the repository declares for this call.
            authService.get().sendPhoneValidationCode(phone)
        } catch (e: Exception) {
            Timber.d(e)
            when (e) {
                is UserConfirmationRequired -> {
                    prefs.setCurrentConfirmationId(e.confirmationId)
                    prefs.setCurrentResId(e.resourceId)
                }
                is SmsVerificationRequired -> {
                    prefs.setCurrentConfirmationId(e.ticketId)
                    prefs.setCurrentTempSid(e.sessionId)
                }
                is PhoneValidationException -> {
                    prefs.setCurrentTempSid(e.sessionId)
                }
                else -> {
                }
            }
            throw mapException(e)
        }
    }

    /**
     * Следует ли отображать кнопку включения демо-режима?
     */
    fun shouldShowDemo(): Boolean = trace("AuthenticationService#shouldShowDemo") {
        try {
            // Even this read-only query goes through the full save-and-map path. A failure
            // propagates as an exception instead of being turned into false.
            authService.get().shouldShowDemo()
        } catch (e: Exception) {
            Timber.d(e)
            when (e) {
                is UserConfirmationRequired -> {
                    prefs.setCurrentConfirmationId(e.confirmationId)
                    prefs.setCurrentResId(e.resourceId)
                }
                is SmsVerificationRequired -> {
                    prefs.setCurrentConfirmationId(e.ticketId)
                    prefs.setCurrentTempSid(e.sessionId)
                }
                is PhoneValidationException -> {
                    prefs.setCurrentTempSid(e.sessionId)
                }
                else -> {
                }
            }
            throw mapException(e)
        }
    }

    /**
     * Private companion, so the extension below is visible only to members of this class.
     */
    private companion object {

        /**
         * Prefers errorUserMessage and falls back to errorMessage when the user text is empty or
         * whitespace only. For example, errorUserMessage "  " with errorMessage "timeout" yields
         * "timeout". The receiver is fixed to SbisException, so every type mapException calls this
         * on must be an SbisException.
         */
        private fun SbisException.extractMessage() = errorUserMessage.takeIf { it.isNotBlank() } ?: errorMessage
    }
}

/*
 * Wraps each registration step in a call the login module can make: every method runs one action
 * object from the registration package and turns its exceptions into the module's domain
 * exceptions. Suspend methods go through runOnIo, which moves the work to the IO dispatcher. The
 * plain methods run on the caller's thread inside a named androidx trace section and repeat the
 * same catch logic inline. Before any exception is mapped, a UserConfirmationRequired has its
 * confirmation and resource ids written to Prefs. Several actions receive the repository itself,
 * and with it its prefs, mappers and the shared registrationResult.
 */
package ru.gardetra.sbis.login.common.registration.data.repository

import androidx.tracing.trace
import javax.inject.Inject
import kotlinx.coroutines.withContext
import registration.BeginRegistrationAction
import registration.CompanyRegistration
import registration.EmailValidityCheck
import registration.FinishPhoneConfirmation
import registration.LoginAvailabilityCheck
import registration.NameValidityCheck
import registration.PhoneAvailabilityCheck
import registration.PhoneAvailabilityScoped
import registration.RegisterMergedAccount
import registration.RegistrationCompletion
import registration.ResendEmailCode
import registration.SwitchToLegacyWay
import registration.UserDataLoader
import registration.ValidateInnAsync
import registration.ValidateKppAsync
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.auth_register.generated.AbstractError
import ru.gardetra.sbis.auth_register.generated.BeginRegistrationMobileResult
import ru.gardetra.sbis.auth_register.generated.LoginEqualPasswordException
import ru.gardetra.sbis.auth_register.generated.RegistrationException
import ru.gardetra.sbis.auth_register.generated.ResourceIdException
import ru.gardetra.sbis.auth_register.generated.UlType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthAbortedException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPhoneException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.DataLostException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneBusyError
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.domain.datastructures.BeginRegistrationResult
import ru.gardetra.sbis.login.common.registration.domain.datastructures.LoginMatchPasswordException
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegBillingOutput
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegParams
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

internal class RegistrationRepository @Inject constructor(
    internal val prefs: Prefs,
    internal val socialAuthDataMapper: SocialAuthDataMapper,
    internal val userRegistrDataMapper: UserRegistrDataMapper,
    private val resourceProvider: ResourceProvider,
    private val dispatchers: DispatcherProvider
) {
    /**
     * Starts as a default-constructed instance, never null. No method here assigns it, so any
     * update comes from code that holds a reference to this repository.
     */
    internal var registrationResult: BeginRegistrationMobileResult = BeginRegistrationMobileResult()

    /**
     * Выполнение на IO с преобразованием ошибок контроллера
     */
    private suspend fun <T> runOnIo(
        block: suspend () -> T
    ): T = withContext(dispatchers.io) {
        // Catches every Exception, including coroutine CancellationException. mapException has no
        // branch for that type, so it falls to the else branch and is rethrown unchanged, and
        // cancellation still propagates.
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            // The ids must be saved before mapping. The replacement ConfirmationRequiredException
            // is built from the message alone, so once the exception is mapped they can no longer
            // be reached.
            saveResourceId(e)
            throw e.mapException()
        }
    }

    /**
     * Сохранение идентификаторов подтверждения, если требуется подтверждение пользователя
     */
    internal fun saveResourceId(e: Exception) {
        // Any other exception type leaves Prefs untouched. A second confirmation request
        // overwrites the pair stored by the first.
        if (e is UserConfirmationRequired) {
            prefs.currentConfirmationId = e.confirmationId
            prefs.currentResId = e.resourceId
        }
    }

    /**
     * Applies the same mapping rules as runOnIo but does not save confirmation ids, so callers
     * that need them must call saveResourceId first.
     */
    internal fun mapException(e: Exception): Exception = e.mapException()

    /**
     * Branches are tested top to bottom and the first match wins, so AbstractError only covers
     * errors that no earlier branch caught. Anything left unmatched is returned as is.
     * ResourceIdException, LoginEqualPasswordException and the default WrongPhoneException case
     * produce exceptions with no message; the other branches carry errorUserMessage over.
     */
    private fun Exception.mapException(): Exception = when (this) {
        is ResourceIdException -> DataLostException()
        is RegistrationException -> ExceptionWithUserMessage(errorUserMessage)
        is LoginEqualPasswordException -> LoginMatchPasswordException()
        is LoginException -> AuthException(errorUserMessage)
        is NetworkException -> InternetConnectionError(errorUserMessage)
        is UserConfirmationRequired -> ConfirmationRequiredException(errorUserMessage)
        is WrongSmsCodeException -> CodeIncorrectError(errorUserMessage)
        is WrongPhoneException -> when (errorCode) {
            // For example, errorCode 263 becomes an ExceptionWithUserMessage holding the localized
            // auth_common_number_not_exist string, and 266 one holding
            // auth_common_number_dest_not_support. Any other code, say 264, gives a bare
            // BadPhoneException.
            263 -> ExceptionWithUserMessage(resourceProvider.getString(R.string.auth_common_number_not_exist))
            266 -> ExceptionWithUserMessage(resourceProvider.getString(R.string.auth_common_number_dest_not_support))
            else -> BadPhoneException()
        }
        is AuthAbortedException -> AuthException(errorUserMessage)
        is AbstractError -> ExceptionWithUserMessage(errorUserMessage)
        else -> this
    }

    /**
     * Начало регистрации
     * @param params параметры регистрации
     */
    suspend fun beginRegistration(params: RegParams): BeginRegistrationResult? =
        runOnIo { BeginRegistrationAction(params, this@RegistrationRepository).invoke() }

    /**
     * Метод получения настройки внешних провайдеров
     */
    fun checkForeignAvailable(): Boolean = trace("RegistrationRepository#checkForeignAvailable") {
        // Reads the flag from the AuthOptions singleton on the caller's thread without runOnIo, so
        // errors from it are neither logged nor mapped.
        with(AuthOptions.instance()) {
            return@trace authFlag("Аутентификация.Внешние провайдеры.Скрытие.Скрываем Apple и Google на Android")
        }
    }

    /**
     * Получение регистрационных данных, заполенных пользователем
     */
    suspend fun getUserData(): UserRegistrationData? =
        runOnIo {
            // The loader is handed the repository, and with it prefs and both mappers. Its
            // nullable result is passed straight through.
            UserDataLoader(this@RegistrationRepository).invoke()
        }

    /**
     * Завершение подтверджения телефона
     */
    suspend fun finishPhoneConfirmation(code: String?): Boolean? = runOnIo {
        // A null code becomes an empty string, so finishPhoneConfirmation(null) and
        // finishPhoneConfirmation("") send the same value.
        FinishPhoneConfirmation(this@RegistrationRepository, code.orEmpty()).invoke()
    }

    /**
     * Ожидание подтверждения телефона обратным звонком: подтверждение без кода, его проверяет облако.
     */
    suspend fun awaitFlashCallConfirmation() {
        // Reuses the confirmation path with an empty code and drops the Boolean? result. Only a
        // thrown, already mapped exception tells the caller that the call failed.
        finishPhoneConfirmation("")
    }

    /**
     * Проверка логина на доступность
     * @param login вводимый логин
     */
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun isLoginAvailable(login: String): Boolean = trace("RegistrationRepository#isLoginAvailable") {
        // Unlike the suspend methods, this does not switch dispatchers, so the check runs on
        // whatever thread calls it.
        try {
            // The block's value is the result of isLoginAvailable.
            return@trace LoginAvailabilityCheck(login).invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            // Repeats saveResourceId inline. It must stay ahead of the mapping below, for the same
            // reason as in runOnIo.
            if (e is UserConfirmationRequired) {
                prefs.currentConfirmationId = e.confirmationId
                prefs.currentResId = e.resourceId
            }
            throw e.mapException()
        }
    }

    /**
     * Проверка доступности введенного номера телефона
     *
     * @param phone              телефон
     */
    @Throws(ExceptionWithUserMessage::class, PhoneBusyError::class, InternetConnectionError::class, Exception::class)
    fun isPhoneAvailable(
        phone: String,
        withAdditionalCheck: Boolean = true
    ): Unit = trace("RegistrationRepository#isPhoneAvailable") {
        // The method returns Unit, so the outcome reaches the caller only as a normal return or a
        // thrown exception.
        try {
            PhoneAvailabilityCheck(withAdditionalCheck, phone).invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UserConfirmationRequired) {
                prefs.currentConfirmationId = e.confirmationId
                prefs.currentResId = e.resourceId
            }
            throw e.mapException()
        }
    }

    /**
     * Проверка доступности введенного номера телефона (с использованием скоупа)
     *
     * @param phone               телефон
     */
    @Suppress("unused")
    suspend fun isPhoneAvailableScoped(
        phone: String,
        withAdditionalCheck: Boolean = true
    ) {
        // Same inputs as isPhoneAvailable, but run through the scoped action on the IO dispatcher,
        // with errors handled by runOnIo.
        runOnIo {
            PhoneAvailabilityScoped(withAdditionalCheck, phone).invoke()
        }
    }

    /**
     * Проверка email на корректность
     * @param email вводимый email
     */
    fun isValidEmail(email: String): Boolean = trace("RegistrationRepository#isValidEmail") {
        try {
            // The Boolean comes straight from the action. Any failure is logged, has confirmation
            // ids saved if present, and is rethrown mapped.
            return@trace EmailValidityCheck(email).invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UserConfirmationRequired) {
                prefs.currentConfirmationId = e.confirmationId
                prefs.currentResId = e.resourceId
            }
            throw e.mapException()
        }
    }

    /**
     * Проверка Имени на корректность
     * @param name вводимое имя
     */
    fun isValidName(name: String): Boolean = trace("RegistrationRepository#isValidName") {
        try {
            // Handled the same way as the email check: synchronous on the caller's thread, with a
            // mapped rethrow on error.
            return@trace NameValidityCheck(name).invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UserConfirmationRequired) {
                prefs.currentConfirmationId = e.confirmationId
                prefs.currentResId = e.resourceId
            }
            throw e.mapException()
        }
    }

    /**
     * Проверка ИНН и КПП
     *
     * @param inn инн, который надо проверить
     * @param kpp кпп, который надо проверить
     * @param type тип организации
     */
    suspend fun validateKpp(kpp: String, inn: String, type: UlType): Boolean? = runOnIo {
        // Arguments go to the action in the order kpp, inn, type. A null result is returned to the
        // caller unchanged.
        return@runOnIo ValidateKppAsync(kpp, inn, type).invoke()
    }

    /**
     * Проверка ИНН
     */
    suspend fun validateInn(inn: String, type: UlType): Boolean? = runOnIo {
        // Checks only the INN against the organisation type. The nullable result passes through as
        // is.
        ValidateInnAsync(inn, type).invoke()
    }

    /**
     * Регистрация организации
     */
    suspend fun registerCompany(
        userData: UserRegistrationData, billingData: RegBillingOutput
    ) {
        runOnIo {
            // Both inputs go to the action together with the repository. Nothing is returned, so
            // success is the absence of an exception.
            CompanyRegistration(this@RegistrationRepository, userData, billingData).invoke()
        }
    }

    /**
     * Регистрация физикента с привязкой телефона
     * @param userData данные о пользователе
     */
    @Suppress("unused")
    fun registerPhysicByPhone(userData: UserRegistrationData) = trace("RegistrationRepository#registerPhysicByPhone") {
        try {
            // The trace lambda has no receiver of its own, so this is still the repository, the
            // same object the suspend methods pass as this@RegistrationRepository. The method's
            // return type is whatever invoke returns.
            RegistrationCompletion(this, userData).invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UserConfirmationRequired) {
                prefs.currentConfirmationId = e.confirmationId
                prefs.currentResId = e.resourceId
            }
            throw e.mapException()
        }
    }

    /** Если при регистрации выяснилось, что объединяем аккаунты */
    suspend fun registerMergedAccount() {
        runOnIo {
            // Receives the repository so it can use its shared state. Errors are mapped by
            // runOnIo.
            RegisterMergedAccount(this@RegistrationRepository).invoke()
        }
    }

    /**
     * Возврат на старый способ регистрации
     */
    suspend fun switchToLegacyWay() {
        runOnIo {
            // Runs on the IO dispatcher with the repository passed in. Nothing is returned, so
            // callers learn of failure only through a mapped exception.
            SwitchToLegacyWay(this@RegistrationRepository).invoke()
        }
    }

    /**
     * Повторная отправка письма на почту
     */
    suspend fun sendEmailAgain() {
        runOnIo {
            // Each call runs the action again. Nothing here limits how often it can be called.
            ResendEmailCode(this@RegistrationRepository).invoke()
        }
    }
}

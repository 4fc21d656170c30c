/*
 * Runs each password-recovery server action through one shared error-translation step, so callers
 * get the app's own exceptions instead of the generated service exceptions. Each public method
 * builds an action object, hands it to runWithErrorMapping as a function and returns what it
 * produces; six of the seven also pass the repository itself into the action. When the server asks
 * for confirmation or SMS verification, the confirmation id and temporary session id are written
 * to Prefs before the exception is translated. Later recovery steps can then read those ids from
 * storage. Some results come back loosely typed and are cast at the call site.
 */
package ru.gardetra.sbis.login.screens.recovery.host.data

import javax.inject.Inject

import passwordrecovery.CheckAmbiguityAction
import passwordrecovery.CompleteRecoveryAction
import passwordrecovery.LoginListAction
import passwordrecovery.RequestRecoveryAction
import passwordrecovery.ConfirmAction
import passwordrecovery.SendRecoveryDataAction
import passwordrecovery.SetPasswordAction

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.auth_register.generated.AbstractError
import ru.gardetra.sbis.auth_register.generated.PwdRecoveryException
import ru.gardetra.sbis.auth_register.generated.UserWithoutContactsException
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.SmsVerificationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoRecoveryContactsException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.screens.recovery.host.data.mappers.RecoveryWaysMapper

import java.util.UUID

/**
 * Repository to handle actions for password recovery.
 *
 * @property prefs persistence storage
 */
class PasswordRecoveryRepository @Inject constructor(
    val prefs: Prefs,
    val recoveryWaysMapper: RecoveryWaysMapper
) {

    /**
     * Returns the action's result unchanged on success. Any Exception is printed, may update
     * Prefs, is translated and rethrown, so a failure never returns a value. Throwables that are
     * not Exceptions are not caught here and reach the caller untouched.
     */
    private fun <T> runWithErrorMapping(action: () -> T): T =
        try {
            action.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            // Declared as Throwable rather than Exception so the when below can swap in a domain
            // exception of another type and still keep the original in its else branch.
            var handledException: Throwable = e
            // Prefs are written before mapping because the mapped exceptions drop these ids. For
            // example, SmsVerificationRequired saves its ticketId as the confirmation id and its
            // sessionId as the temp sid, then becomes SmsVerificationException carrying only the
            // phone.
            if (handledException is UserConfirmationRequired) {
                prefs.setCurrentConfirmationId(handledException.confirmationId)
            } else if (handledException is SmsVerificationRequired) {
                prefs.setCurrentConfirmationId(handledException.ticketId)
                prefs.setCurrentTempSid(handledException.sessionId)
            } else if (handledException is PhoneValidationException) {
                // A phone validation failure stores only the session id and leaves the current
                // confirmation id as it was.
                prefs.setCurrentTempSid(handledException.sessionId)
            }
            // The first matching branch wins. So if a generated type is also an AbstractError, it
            // becomes ExceptionWithUserMessage even when a later branch names it. Any exception
            // that no branch matches is rethrown as it is.
            handledException = when (handledException) {
                is UserWithoutContactsException -> NoRecoveryContactsException()
                is AbstractError -> ExceptionWithUserMessage(handledException.errorUserMessage)
                is LoginException -> AuthException(handledException.errorUserMessage)
                is NetworkException -> InternetConnectionError()
                is UserConfirmationRequired -> ConfirmationRequiredException(handledException.errorUserMessage)
                is SmsVerificationRequired -> SmsVerificationException(handledException.phone)
                is PhoneValidationException -> PhoneFillingException(handledException.errorUserMessage)
                is PwdRecoveryException -> ExceptionWithUserMessage(handledException.errorUserMessage)
                is WrongSmsCodeException -> CodeIncorrectError(handledException.errorUserMessage)
                is WrongLoginOrPasswordException -> ExceptionWithUserMessage(handledException.errorUserMessage)
                is AppBlockedException -> AppBlockedByAdminException(
                    handledException.errorUserMessage,
                    handledException.allowedApps,
                    handledException.userDomain
                )
                else -> handledException
            }
            // The translated exception replaces the original for the caller; the original was only
            // printed above.
            throw handledException
        }

    /**
     * Check if there are several matching accounts.
     *
     * @param source identifies an account
     */
    @Throws(AmbiguityError::class, ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun checkAmbiguity(source: String) {
        // Any value the check returns is discarded. The outcome reaches the caller only through
        // whether this call throws.
        runWithErrorMapping(CheckAmbiguityAction(source))
    }

    /**
     * Confirm recovery code.
     *
     * @param code code to confirm
     */
    @Throws(CodeIncorrectError::class, Exception::class, InternetConnectionError::class, ExceptionWithUserMessage::class)
    fun confirmCode(code: String): Any? =
        runWithErrorMapping(CompleteRecoveryAction(code, this))

    /**
     * Request available recovery ways based on provided source.
     *
     * @param source identifies an account
     * @param type type of the recipient
     */
    @Throws(Exception::class, InternetConnectionError::class, ExceptionWithUserMessage::class)
    fun getRecoveryWays(
        source: String,
        type: RecipientType
    ): PasswordRecoveryWays =
        runWithErrorMapping(RequestRecoveryAction(source, type, this))

    /**
     * Receive list of existing accounts.
     *
     * @return list of existing accounts
     */
    @Throws(Exception::class, InternetConnectionError::class, ExceptionWithUserMessage::class)
    fun loadLoginList(): List<UserInfo> =
        runWithErrorMapping(LoginListAction(this)).map { it as UserInfo }

    /**
     * Login with agreement.
     */
    @Throws(Exception::class, InternetConnectionError::class, ExceptionWithUserMessage::class)
    fun loginWithAgreenment(): Boolean =
        runWithErrorMapping(ConfirmAction(this))

    /**
     * Request recovery code.
     *
     * @param receiverType identifies number or email which will received the code
     */
    @Throws(Exception::class, InternetConnectionError::class, ExceptionWithUserMessage::class)
    fun requestCode(
        receiverType: RecipientType
    ): String =
        runWithErrorMapping(
            SendRecoveryDataAction(
                receiverType,
                this
            )
        ) as String

    /**
     * Обработчик сохраняющий новый пароль.
     *
     * @param userId идентификатор пользователя
     * @param login идентификатор аккаунта
     * @param password пароль
     */
    @Throws(
        Exception::class,
        InternetConnectionError::class,
        ExceptionWithUserMessage::class,
        PhoneFillingException::class,
        SmsVerificationException::class,
        ConfirmationRequiredException::class
    )
    /**
     * A failed save may leave a new confirmation id or temp sid in Prefs, through the mapping
     * above, for the confirmation or SMS step that follows.
     */
    fun setRecoveredPasswordWithAuth(
        userId: Int,
        login: String?,
        password: String
    ) {
        // A null login is passed to SetPasswordAction as an empty string, so the action always
        // receives a non-null login.
        runWithErrorMapping(SetPasswordAction(this, userId, login.orEmpty(), password))
    }
}

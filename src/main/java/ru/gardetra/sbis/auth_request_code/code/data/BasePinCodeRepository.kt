/*
 * Backs the PIN-code screen with a repository that sends entered codes and retry requests through
 * RequestDelegate. Each call first checks isNewApiEnabled and then takes either a blocking
 * coroutine path or a blocking single path. On the legacy path, the returned error is mapped to a
 * user-facing exception and thrown. The need* methods then tell the PIN-code feature how to react
 * to the error that reaches it. The recipient held in PinCodePrefs is shared state:
 * setCurrentRecipient should run before onRetry or an error message reads it.
 */
package ru.gardetra.sbis.auth_request_code.code.data

import android.content.res.Resources
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.auth_request_code.R
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.data.storage.PinCodePrefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.MissingLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordRecoveryMissingLoginException
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Базовая реализация [PinCodeRepository].
 */
@FragmentScope
class BasePinCodeRepository @Inject constructor(
    val requestDelegate: RequestDelegate,
    val prefs: PinCodePrefs,
    val resources: Resources
) : PinCodeRepository<Any> {
    // Throws the given error, replacing known types with user-facing messages.
    fun throwMappedError(e: Throwable?, resources: Resources) {
        // A null result means success, so the method simply returns and nothing is thrown.
        if (e != null) {
            throw when (e) {
                is InternetConnectionError -> Exception(resources.getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error))
                is PasswordRecoveryMissingLoginException -> MissingLoginException(resources.getString(R.string.auth_request_code_no_login_message, prefs.currentRecipient))
                else -> e
            }
        }
    }

    /**
     * Built on first use. The check below compares exact classes, so a subclass of
     * InternetConnectionError does not match.
     */
    private val dialogErrorTypes by lazy {
        listOf<Class<out Throwable>>(
            InternetConnectionError::class.java
        )
    }

    override fun needCleanCode(error: Throwable): Boolean {
        return error is CodeIncorrectError
    }

    override fun needCloseAndDisplayOnDialogOnError(error: Throwable): Boolean {
        // Uses equality with error.javaClass rather than an is-check.
        return dialogErrorTypes.contains(error.javaClass)
    }

    override fun needCloseOnError(error: Throwable): Boolean {
        // Also matches the MissingLoginException that throwMappedError builds from
        // PasswordRecoveryMissingLoginException.
        return error is MissingLoginException
    }

    override fun onCodeEntered(digits: String): Any {
        return if (requestDelegate.isNewApiEnabled()) {
            // runBlocking holds the calling thread until the suspend call ends. Its exceptions
            // propagate without mapping.
            runBlocking {
                requestDelegate.sendCodeSuspend(digits)
            }
        } else {
            // The single yields a Throwable or null. A ConfirmationRequiredException is returned
            // as the result. Any other error is mapped and thrown. Null makes the branch evaluate
            // to Unit.
            val responseCorrect = requestDelegate.sendCode(digits).blockingGet()
            if (responseCorrect is ConfirmationRequiredException)
                responseCorrect
            else
                throwMappedError(responseCorrect, resources)
        }
    }

    override fun onRetry() {
        if (requestDelegate.isNewApiEnabled()) {
            runBlocking {
                requestDelegate.repeatRequestCodeSuspend(prefs.currentRecipient)
            }
        } else {
            throwMappedError(
                requestDelegate
                    .repeatRequestCode(prefs.currentRecipient)
                    .blockingGet(),
                resources
            )
        }
    }

    /**
     * Written to prefs, so later retries and the missing-login message use this value.
     */
    fun setCurrentRecipient(currentRecipient: String) {
        prefs.currentRecipient = currentRecipient
    }
}

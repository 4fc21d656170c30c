/*
 * Backs the pin code dialog during password recovery: an entered code goes to
 * RecoveryDelegate.getLoginList, which confirms it and loads the login list, and a retry requests
 * a new code. Errors thrown from onCodeEntered are classified by the need* methods, which decide
 * whether the dialog closes, clears the digits or shows the error in a dialog.
 */
package ru.gardetra.sbis.login.screens.recovery.host.store.delegates

import android.content.res.Resources
import javax.inject.Inject
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.MissingLoginException
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Имплементация [✅ PinCodeRepository][PinCodeRepository] на котором базируется ui компонент, рендерящий
 * диалог с пиновым кодом.
 *
 * @param recoveryDelegate делегат процесса восстановления пароля.
 * @param resources для получения локализованных строк.
 */
@HostScope
internal class RecoveryPinCodeRepositoryDelegate @Inject constructor(
    private val recoveryDelegate: RecoveryDelegate,
    private val resources: Resources
) : PinCodeRepository<Any> {

    private val dialogErrorTypes by lazy {
        listOf<Class<out Throwable>>(
            MissingLoginException::class.java,
            CodeIncorrectError::class.java
        )
    }

    override fun needCloseOnError(error: Throwable) = error is MissingLoginException

    override fun needCleanCode(error: Throwable) = error is CodeIncorrectError

    /**
     * Compares exact classes via javaClass, so subclasses of the listed exceptions do not match,
     * unlike the is checks above.
     */
    override fun needCloseAndDisplayOnDialogOnError(error: Throwable): Boolean =
        dialogErrorTypes.contains(error.javaClass)

    override fun onCodeEntered(digits: String): Any {
        try {
            recoveryDelegate.getLoginList(digits)
        } catch (exception: Exception) {
            val notificationException = when (exception) {
                is InternetConnectionError -> {
                    val message = resources.getString(R.string.auth_common_network_error)
                    // A network error becomes a plain Exception with only the localized message
                    // and no original cause.
                    Exception(message)
                }
                else -> exception
            }
            throw notificationException
        }
        // The result carries no data; the loaded logins stay in RecoveryDelegate.loginList.
        return Unit
    }

    override fun onRetry() {
        // The returned Job is ignored; nothing is requested if no ExecDelegate is attached.
        recoveryDelegate.requestCode()
    }
}

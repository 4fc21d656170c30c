package entry.coroutines

import kotlinx.coroutines.withContext
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthPossibilityTypeFlags
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate

/**
 * Отвечает за вход по логину.
 *
 * Может входить как по телефону, так и по паролю, выбирает путь исходя из ответа
 * [AuthProcedureV2.checkAuthPossibilityBy] либо же проверяя, являются ли
 * данные, введенные поль-лем, номером телефона.
 *
 * @param login Логин, введенный поль-лем
 * @param delegate Делегат, предоставляет доступ к процедурам авторизации
 */
internal class LoginFlow(
    private val login: String,
    private val delegate: RequestDelegate
) {
    suspend operator fun invoke() {
        // Blank input, including whitespace only, fails here before any request is made.
        if (login.isBlank()) throw EmptyPhoneOrLoginException()

        // Only the possibility check runs on the IO dispatcher; the branching below continues on
        // the caller's context.
        val (flags, authPossible) = withContext(delegate.dispatchers.io) {
            AuthPossibilityCheck(delegate, login).invoke()
        }

        // A PHONE flag overrides everything else: phone login starts and the password field is
        // never shown.
        if (flags.contains(AuthPossibilityTypeFlags.PHONE)) {
            delegate.authProcedure.authByPhoneBegin(login)
            return
        }

        val isPhone = delegate.isPhone(login)

        // A phone-like login that cannot be used is the only error case; connectivity decides
        // which exception is thrown.
        if (isPhone and !authPossible) {
            if (delegate.networkUtils.isConnected())
                throw BadPhoneException()
            else
                throw InternetConnectionError()
        } else {
            // Any other input, including a phone number with auth possible, falls back to password
            // entry.
            delegate.executor.dispatch(EntryStoreFactory.Msg.ShowPassword(false))
            delegate.executor.publish(EntryStore.Label.ShowKeyboardOnPassword)
        }
    }
}

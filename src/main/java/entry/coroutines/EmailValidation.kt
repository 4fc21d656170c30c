package entry.coroutines

import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate

/**
 * Отвечает за проверку корректности введенного email.
 *
 * @param delegate Делегат, предоставляет доступ к готовому валидатору email.
 * @param intent Интент, на основе которого производится проверка. Содержит в себе строку с email, либо другая строка,
 * которую требуется проверить делегату.
 */
internal class EmailValidation(
    private val delegate: RequestDelegate,
    private val intent: EntryStore.Intent.RegClicked,
) {
    /**
     * Checks the intent's phoneOrEmail field with the email validator; a phone number there is
     * passed through unchanged.
     */
    suspend operator fun invoke(): Boolean {
        return delegate.validator.validateEmail(intent.phoneOrEmail)
    }
}

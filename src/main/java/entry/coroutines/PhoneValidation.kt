package entry.coroutines

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate

/**
 * Отвечает за проверку корректности введенного номера телефона.
 *
 * @param delegate Делегат, предоставляет доступ к готовому валидатору номера телефона.
 * @param phone Номер телефона, либо другая строка, которую требуется проверить делегату.
 */
internal class PhoneValidation(
    private val delegate: RequestDelegate,
    private val phone: String,
) {
    /**
     * The result comes straight from the delegate's validator; this class adds no checks of its
     * own.
     */
    suspend operator fun invoke(): Boolean {
       return delegate.validator.validatePhone(phone)
    }
}

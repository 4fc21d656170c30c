package entry.coroutines

import ru.gardetra.sbis.login.common_screens.flash_call.result.FlashCallResult
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate

/**
 * Обрабатывает результат работы формы flash call
 *
 * @param delegate Делегат, предоставляет доступ к процедурам регистрации
 * @param result Результат работы flash call формы
 *
 * @see FlashCallResult
 */
internal class FlashCallResultHandler(
    private val delegate: RequestDelegate,
    private val result: FlashCallResult,
) {
    /**
     * Forwards the flash call result to the registration procedure unchanged; failures propagate
     * to whoever invokes this.
     */
    suspend operator fun invoke() {
        delegate.regProcedure.onFlashCallResult(result)
    }
}

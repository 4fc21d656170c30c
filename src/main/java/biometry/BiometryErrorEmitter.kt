/*
 * Suspend callback that pushes a failed biometry result into the controller's result flow and then
 * logs the message; the scope argument is not used.
 */
package biometry

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.login.lock.contract.BiometryControllerImpl
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryResult
import timber.log.Timber

/**
 * Колбэк для вызова emit() с BiometryResult.Failed
 */
internal class BiometryErrorEmitter(private val code: Int,
                                    private val controller: BiometryControllerImpl,
                                    private val message: CharSequence) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The third argument is true for every code except 5, 10 and 13 (code 7 gives true, code
        // 10 gives false), and the log line runs only after emit returns.
        controller.bioResultMutableFlow.emit(
                BiometryResult.Failed(
                        message.toString(),
                        code,
                        !arrayListOf(5, 10, 13).contains(code)
                )
        )
        Timber.i("Biometry error: $message")
    }
}

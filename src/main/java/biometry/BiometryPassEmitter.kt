/*
 * Suspend callback that emits the success result into the controller's result flow and then logs
 * it; the scope argument is not used.
 */
package biometry

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.login.lock.contract.BiometryControllerImpl
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryResult
import timber.log.Timber

/**
 * Колбэк для вызова emit() с BiometryResult.OK
 */
internal class BiometryPassEmitter(private val controller: BiometryControllerImpl) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The log line runs only after this emit returns.
        controller.bioResultMutableFlow.emit(BiometryResult.OK)
        Timber.i("Biometry passed!")
    }
}

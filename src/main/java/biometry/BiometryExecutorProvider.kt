/*
 * Callback that returns either a BiometricManager or the main-thread Executor, both built from the
 * controller's application, depending on the chosen Provider.
 */
package biometry

import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.login.lock.contract.BiometryControllerImpl

/**
 * Колбэк для получения биометрии и Executor-а
 */
internal class BiometryExecutorProvider(private val controller: BiometryControllerImpl,
                               private val type: Provider) : () -> Any {

    /**
     * Тип возвращаемого значения
     */
    enum class Provider {
        Biometry, Executor
    }

    /**
     * The return type is Any, so callers must cast the result, and each call builds the value
     * again without caching it.
     */
    override fun invoke(): Any =
            when (type) {
                Provider.Biometry -> BiometricManager.from(controller.application)
                Provider.Executor -> ContextCompat.getMainExecutor(controller.application)
            }

}

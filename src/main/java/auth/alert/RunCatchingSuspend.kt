/*
 * Runs a suspending block and reports the outcome through vm.result. Success sets null, and
 * failure sets the caught exception.
 */
package auth.alert

import ru.gardetra.sbis.login.common.utils.alert.AlertVM

internal class RunCatchingSuspend(
    private val block: suspend () -> Unit,
    private val vm: AlertVM,
) {
    suspend operator fun invoke() {
        try {
            block()
            vm.result.value = null
        } catch (e: Exception) {
            vm.result.value = e
        }
    }
}

/*
 * Passes the stored biometrySet flag to the checker's sendAndClose, targeting
 * isBiometrySetChannel.
 */
package app.login.auth

import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker

class BiometrySetSender(private val checker: PinPolicyBeforeAuthChecker, private val biometrySet: Boolean) {

    suspend operator fun invoke() {
        checker.sendAndClose(checker.isBiometrySetChannel, biometrySet)
    }
}

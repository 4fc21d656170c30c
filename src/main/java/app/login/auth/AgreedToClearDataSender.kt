/*
 * Passes the stored agreed flag to the checker's sendAndClose, targeting isAgreedToClearAllData.
 */
package app.login.auth

import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker

class AgreedToClearDataSender(private val checker: PinPolicyBeforeAuthChecker, private val agreed: Boolean) {

    suspend operator fun invoke() {
        checker.sendAndClose(checker.isAgreedToClearAllData, agreed)
    }
}

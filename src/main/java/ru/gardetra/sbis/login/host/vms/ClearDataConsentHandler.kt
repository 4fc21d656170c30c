/*
 * Asks through the checker whether all data may be cleared, and accepts the client change only if
 * the user agrees.
 */
package ru.gardetra.sbis.login.host.vms

import ru.gardetra.sbis.CXX.SbisException

internal class ClearDataConsentHandler(private val checker: PinPolicyBeforeAuthChecker) {

    suspend fun handle() {
        with(checker) {
            mutableEvents.emit(PinPolicyEvents.ShowClearDbAlert)
            val isAgreedToClearAllData = isAgreedToClearAllData.receive() as Boolean
            // A refusal throws here, so acceptClientChange is never reached.
            if (!isAgreedToClearAllData) throw SbisException(7493)
            authRouterProvider.get().acceptClientChange()
        }
    }
}

/*
 * Completes login from an SsoResult through the repository, then emits Enter; a thrown exception
 * skips the event and propagates.
 */
package ru.gardetra.sbis.login.host.vms

import ru.gardetra.sbis.login.common.data.SsoResult

internal class LoginBySsoProviderCall(
    private val procedure: AuthProcedureV2,
    private val result: SsoResult,
) {
    suspend operator fun invoke() {
        procedure.authRepository.loginBySsoProvider(result)
        procedure.eventsFlow.emit(EntryEvent.Enter)
    }
}

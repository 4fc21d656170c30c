/*
 * Confirms the self-employed account type, wrapping the procedure call in progress labels and
 * turning any thrown error into an Error label.
 */
package login.accounttype

import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.Label
import ru.gardetra.sbis.login.screens.reg.account_type.store.Executor

/** Action для подтверждения выбора типа аккаунта самозанятого. */
internal class SelectSelfEmployedType(private val executor: Executor) {

    suspend fun action() {
        executor.publish(Label.IsInProcess(true))
        try {
            // Labels come in this order: IsInProcess(true), the call, Error only if the call
            // threw, and IsInProcess(false) in every case.
            executor.procedure.onAccountTypeSelected(AccountType.SELF_EMPLOYED)
        } catch (e: Throwable) {
            executor.publish(Label.Error(e))
        } finally {
            executor.publish(Label.IsInProcess(false))
        }
    }
}

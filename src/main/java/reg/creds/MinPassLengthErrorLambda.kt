/*
 * Sends the callback a NeedShowPasswordSecurityError label that carries the minimum password
 * length from the invite parameters.
 */
package reg.creds

import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore

/** Show password min length error. */
private class MinPassLengthErrorLambda(
    private val callback: (CredsStore.Label) -> Unit,
    private val params: InviteParams
) {
    suspend operator fun invoke() {
        // minPassLength is read when the lambda is invoked, not when it is constructed.
        callback.invoke(CredsStore.Label.NeedShowPasswordSecurityError(params.minPassLength))
    }
}

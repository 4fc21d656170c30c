/*
 * Sends the callback a NeedShowPasswordSecurityError label built without a minimum length.
 */
package reg.creds

import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore

/** Show password security error. */
private object ShowSecurityErrorLambda {
    suspend operator fun invoke(callback: (CredsStore.Label) -> Unit) {
        callback.invoke(CredsStore.Label.NeedShowPasswordSecurityError())
    }
}

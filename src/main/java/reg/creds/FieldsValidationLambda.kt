/*
 * Holds the parts of a fields validation result and, when invoked, delivers them to the callback
 * as one CredsStoreFactory.Msg.ShowFieldsValidation message.
 */
package reg.creds

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory

/** Shows the fields validation result. */
private class FieldsValidationLambda(
    private val callback: (CredsStoreFactory.Msg) -> Unit,
    @StringRes
    private val messageRes: Int,
    private val fieldValue: PlatformSbisString,
    private val secureLevel: PasswordSecureLevel
) {
    suspend operator fun invoke() {
        // messageRes is a string resource id, so it is wrapped in PlatformSbisString.Res;
        // fieldValue and secureLevel pass through unchanged.
        callback.invoke(
            CredsStoreFactory.Msg.ShowFieldsValidation(
                PlatformSbisString.Res(messageRes),
                fieldValue,
                secureLevel
            )
        )
    }
}

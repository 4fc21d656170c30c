/*
 * Records the chosen recipient type and its matching contact, then opens code input.
 */
package recovery.coroutines

import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate

internal suspend fun updateRecipientType(
    delegate: RecoveryDelegate, type: RecipientType
) {
    delegate.currentType = type
    // Only PHONE selects the phone. Every other type, UNKNOWN included, uses the email.
    delegate.recipientContact = if (delegate.currentType == RecipientType.PHONE) {
        delegate.phone
    } else {
        delegate.email
    }

    delegate.openCodeInput()
}

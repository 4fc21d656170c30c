/*
 * Runs the validator's phone check on the raw phoneOrEmail text of a RegClicked intent and returns
 * its Boolean result.
 */
package entry.coroutines

import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate

internal class ValidatePhoneCoroutine(
    private val delegate: RequestDelegate,
    private val clicked: EntryStore.Intent.RegClicked
) {
    suspend operator fun invoke(): Boolean = delegate.validator.validatePhone(clicked.phoneOrEmail)
}

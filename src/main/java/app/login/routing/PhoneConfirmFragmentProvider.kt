/*
 * Deferred factory that builds a PhoneConfirmFragment for the phone-confirmation case given at
 * construction.
 */
package app.login.routing

import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase

/**
 * PhoneConfirmFragmentProvider
 *
 * @param phoneConfirmCase сценарий использования
 *
 * Создаёт [PhoneConfirmFragment].
 */
class PhoneConfirmFragmentProvider(
    private val phoneConfirmCase: PhoneConfirmCase
) : () -> Any {

    override fun invoke(): Any {
        // The result is typed Any, so callers must cast it.
        return PhoneConfirmFragment.create(phoneConfirmCase)
    }
}

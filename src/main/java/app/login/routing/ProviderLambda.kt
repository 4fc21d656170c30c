/*
 * Looks up or creates one of four values on each call, chosen by the kind given at construction.
 */
package app.login.routing

import ru.gardetra.sbis.design.confirmation_dialog.OK_CANCEL
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment

class ProviderLambda(
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return AuthPlugin.singletonComponent.loginExtrasManager
            }
            1 -> {
                return OK_CANCEL
            }
            2 -> {
                return emptyList<Any>()
            }
            else -> {
                // Any kind other than 0, 1 or 2 creates a new AccountTypeFragment on every
                // invocation, so callers never share a fragment instance.
                return AccountTypeFragment()
            }
        }
    }

    /**
     * These named instances fix the kinds: 3 for the fragment, 2 for the empty list, 0 for the
     * extras manager and 1 for the buttons.
     */
    companion object {
        val accountTypeFragmentProvider = ProviderLambda(3)
        val emptyListProvider = ProviderLambda(2)
        val loginExtrasManagerProvider = ProviderLambda(0)
        val okCancelButtonsProvider = ProviderLambda(1)
    }
}

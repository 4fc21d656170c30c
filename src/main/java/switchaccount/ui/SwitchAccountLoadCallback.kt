package switchaccount.ui

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel
import ru.gardetra.sbis.user_service.generated.ListResultOfUserExtMapOfStringString

/**
 * Handles account loading in two ways. Receiving the subscription's Disposable switches the
 * loading flag on. Any other argument is taken as the user list result and turned into accounts.
 */
internal class SwitchAccountLoadCallback(
    private val viewModel: SwitchAccountViewModel
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        return when (argument) {
            is Disposable -> {
                viewModel.loadingUsersProgress.value = true
                // Returns Unit here, so the caller gets a value in both cases.
                Unit
            }
            else -> {
                // Only a user list result passes this cast; any other type throws
                // ClassCastException.
                viewModel.mapAccounts((argument as ListResultOfUserExtMapOfStringString).result)
            }
        }
    }
}

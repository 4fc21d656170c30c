/*
 * Exposes the view model's login interface as a no-argument function value, looked up again on
 * each call.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal class GetLoginInterfaceLambda(private val viewModel: ZenroNiaViewModel) :
    () -> LoginInterface? {
    override fun invoke(): LoginInterface? {
        val loginInterfaceProvider =
            viewModel.loginInterfaceProvider?.get()
        // Yields null if the provider is null or its get call returns null.
        return loginInterfaceProvider?.loginInterface
    }
}

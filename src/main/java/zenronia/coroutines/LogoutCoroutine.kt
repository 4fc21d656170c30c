/*
 * Wraps the view model's logout call in a suspend function and returns whatever logout returns.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal suspend fun logoutCoroutine(viewModel: ZenroNiaViewModel) =
    viewModel.logout()

/*
 * Suspending block that runs the storage permission check with the Android context and the view
 * model's settings interactor.
 */
package zenronia.coroutines

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel
import ru.gardetra.sbis.zenronia.impl.viewmodel.StoragePermissionCheck

internal class ContextPermissionIoLauncher(
    private val context: Context,
    private val viewModel: RequestPermissionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // withContext suspends the caller until StoragePermissionCheck returns on an IO thread,
        // and its result is discarded.
        withContext(Dispatchers.IO) { StoragePermissionCheck(context, viewModel.zenroNiaSettingsInteractor) }
    }
}

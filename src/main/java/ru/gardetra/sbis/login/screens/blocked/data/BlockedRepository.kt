/*
 * Builds the app list for the blocked screen by giving this repository, with its screen arguments
 * and a lazily obtained AuthOptions service, to BlockedAppsLoader.
 */
package ru.gardetra.sbis.login.screens.blocked.data

import app.login.blocked.BlockedAppsLoader
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedScreenArg

class BlockedRepository @Inject constructor(
    private val dispatchers: DispatcherProvider,
    serviceProvider: DependencyProvider<AuthOptions>,
    internal val args: BlockedScreenArg
) {

    /**
     * The provider is called only on first access, not when the repository is constructed.
     */
    internal val service: AuthOptions by lazy { serviceProvider.get() }


    /**
     * Loads the apps on the IO dispatcher.
     */
    suspend fun getAvailableAppsInfo(): List<AppInfo> = withContext(dispatchers.io) {
        // The loader receives the whole repository, so its internal service and args are reachable
        // from it.
        BlockedAppsLoader(this@BlockedRepository).load()
    }

}

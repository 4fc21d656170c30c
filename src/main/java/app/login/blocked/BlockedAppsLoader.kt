/*
 * Fetches info on the repository's available apps from its service and maps each entry, in the
 * same order, to an AppInfo with name, link and an optional icon URL.
 */
package app.login.blocked

import ru.gardetra.sbis.login.screens.blocked.data.AppInfo
import ru.gardetra.sbis.login.screens.blocked.data.BlockedRepository

class BlockedAppsLoader(private val repository: BlockedRepository) {

    suspend fun load(): List<AppInfo> {
        val appsInfoProto = repository.service.getAppsInfo(repository.args.availableApps)
        // An empty icon path gives a null icon; a non-empty one is appended to the user domain to
        // form the full icon address.
        return appsInfoProto.map { info ->
            AppInfo(
                name = info.appName,
                link = info.appUrl,
                icon = info.appIconUrl.takeIf { it.isNotEmpty() }?.let { iconUrl ->
                    repository.args.userDomain + iconUrl
                }
            )
        }
    }
}

package app.login.blocked2

import ru.gardetra.sbis.login.screens.blocked.data.AppInfo
import ru.gardetra.sbis.login.screens.blocked.data.BlockedRepository

class BlockedAppsLoader(private val repository: BlockedRepository) {

    suspend fun load(): List<AppInfo> {
        val appsInfoProto = repository.service.getAppsInfo(repository.args.availableApps)
        return appsInfoProto.map { info ->
            AppInfo(
                appName = info.appName,
                appUrl = info.appUrl,
                appIcon = info.appIconUrl.takeIf { it.isNotEmpty() }?.let { iconUrl ->
                    repository.args.userDomain + iconUrl
                }
            )
        }
    }
}

package ru.gardetra.sbis.version_checker.contract

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.version_checker_decl.VersioningSettings

/**
 * Внешние зависимости модуля версионирования.
 */
interface VersioningDependency : VersioningSettings.Provider, ApiService.Provider {

    /** Состояние сети: проверка версии повторяется, когда сеть появляется. */
    fun getNetworkUtils(): NetworkUtils
}

package ru.gardetra.sbis.version_checker.data

import javax.inject.Inject
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker_decl.VersioningSettings

/**
 * Настройки версионирования приложения, взятые у зависимости один раз.
 */
class VersioningSettingsHolder @Inject constructor(dependency: VersioningDependency) {

    /** Настройки приложения. */
    val settings: VersioningSettings by lazy { dependency.versioningSettings }

    /** Через сколько дней снова предлагать отложенное рекомендованное обновление. */
    val recommendedInterval: Int = RECOMMENDED_INTERVAL_DAYS

    private companion object {
        const val RECOMMENDED_INTERVAL_DAYS = 3
    }
}

package ru.gardetra.sbis.version_checker_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource

/**
 * Настройки версионирования приложения.
 */
interface VersioningSettings {

    /** Идентификатор приложения в магазинах и на сервисе версий. */
    fun getAppId(): String

    /** Версия приложения, например "25.1218". */
    fun getAppVersion(): String

    /** Название приложения для экранов обновления. */
    fun getAppName(): String

    /** Откуда ставить обновление, по приоритету. */
    fun getUpdateSource(): List<UpdateSource>

    /** Поставщик настроек. */
    interface Provider : Feature {
        val versioningSettings: VersioningSettings
    }
}

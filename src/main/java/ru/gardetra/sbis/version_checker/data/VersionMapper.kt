package ru.gardetra.sbis.version_checker.data

import javax.inject.Inject
import org.json.JSONObject

/**
 * Разбирает ответ сервиса версий для приложения из настроек [settingsHolder].
 */
class VersionMapper @Inject constructor(internal val settingsHolder: VersioningSettingsHolder) {

    /** Версии из json-ответа сервиса, null, если сервис не знает приложение. */
    fun map(json: String): Version? {
        val result = JSONObject(json)
        if (result.optString(KEY_APP_ID) != settingsHolder.settings.getAppId()) return null
        val latest = result.optString(KEY_LATEST)
        if (latest.isEmpty()) return null
        return Version(latest = latest, minimum = result.optString(KEY_MINIMUM, "0"))
    }

    internal companion object {
        const val KEY_APP_ID = "app_id"
        const val KEY_LATEST = "latest"
        const val KEY_MINIMUM = "minimum"
    }
}

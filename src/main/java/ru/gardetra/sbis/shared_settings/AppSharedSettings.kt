package ru.gardetra.sbis.shared_settings

import ru.gardetra.sbis.desktop.shared_settings.generated.SharedSettingsNative

/** A settings store an app may hand the core in place of its own (`AppSettingsImpl`); this app has none. */
object AppSharedSettings {
    @JvmStatic
    fun getSharedSettings(): SharedSettingsNative? = null
}

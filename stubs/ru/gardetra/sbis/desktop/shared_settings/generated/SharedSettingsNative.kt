// Stand-in for the native core's SharedSettingsNative: the app implements it and hands it to the core.
package ru.gardetra.sbis.desktop.shared_settings.generated

import androidx.annotation.Keep

@Keep
interface SharedSettingsNative {
    fun get(key: String): String?

    fun getAll(key: String): ArrayList<String>

    fun isSet(keys: ArrayList<String>): HashMap<String, Boolean>

    fun set(key: String, value: String?)

    fun get(keys: ArrayList<String>): HashMap<String, String>

    fun set(keysValues: HashMap<String, String>)
}

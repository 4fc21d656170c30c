package ru.gardetra.sbis.shared_settings.domain

import android.content.Context
import java.io.File
import java.io.IOException
import java.util.Properties

/**
 * The app's settings kept in a file (`shared_settings.properties` in the app's files dir): what [set] writes, [get]
 * and [isSet] read back.
 */
class FileWrapper(private val context: Context) {

    private val file get() = File(context.filesDir, "shared_settings.properties")

    @Throws(IOException::class)
    private fun load() = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    /** For each of [keys], whether the file holds a value for it. */
    fun isSet(keys: ArrayList<String>): HashMap<String, Boolean> {
        val values = load()
        return keys.associateWithTo(HashMap()) { values.containsKey(it) }
    }

    /** The values the file holds for [keys]; keys without one are left out. */
    @Throws(IOException::class)
    fun get(keys: ArrayList<String>): HashMap<String, String> {
        val values = load()
        return keys.filter { values.containsKey(it) }.associateWithTo(HashMap()) { values.getProperty(it) }
    }

    /** Writes [keysValues] over what the file holds. */
    @Synchronized
    @Throws(IOException::class)
    fun set(keysValues: HashMap<String, String>) {
        val values = load()
        values.putAll(keysValues)
        file.outputStream().use { values.store(it, null) }
    }
}

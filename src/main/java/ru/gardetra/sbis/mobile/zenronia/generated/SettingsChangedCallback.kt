/*
 * Settings listener base: subclasses implement onEvent, and name() returns the given name, empty
 * by default.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
abstract class SettingsChangedCallback(
        val name: String = ""
) {
    fun name(): String {
        return this.name
    }

    abstract fun onEvent(settings: SettingsModel)
}

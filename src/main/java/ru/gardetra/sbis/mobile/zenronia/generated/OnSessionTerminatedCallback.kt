/*
 * Base for session-termination listeners: subclasses implement onEvent, and name() returns the
 * name given to the constructor.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
abstract class OnSessionTerminatedCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent()
}

/*
 * Base class for listeners given to OnSessionStateChangeEvent; onEvent receives a non-null
 * ClientWindowModel.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
abstract class OnSessionStateChangeCallback(val name: String = "") {

    abstract fun onEvent(model: ClientWindowModel)
    /**
     *  Callback name.
     */
    fun name() = name
}

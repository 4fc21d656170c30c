/*
 * Base class for listeners given to OnReceiveFinishedEvent; onEvent carries no data.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
abstract class OnReceiveFinishedCallback(val name: String = "") {

    abstract fun onEvent()
    /**
     *  Callback name.
     */
    fun name() = name
}

/*
 * Base class for listeners given to OnRemoteUserInfoClearedEvent; onEvent receives only a UUID.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
abstract class OnRemoteUserInfoClearedCallback(val name: String = "") {

    abstract fun onEvent(id: UUID)
    /**
     *  Callback name.
     */
    fun name() = name
}

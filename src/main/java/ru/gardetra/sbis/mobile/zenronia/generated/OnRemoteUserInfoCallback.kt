/*
 * Base class for listeners that receive a UUID and a possibly null UserIdentificationModel.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
abstract class OnRemoteUserInfoCallback(val name: String = "") {

    abstract fun onEvent(id: UUID, remoteUserInfo: UserIdentificationModel?)
    /**
     *  Callback name.
     */
    fun name() = name
}

package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

/**
 * Событие об обновлении информации об экране.
 */
@Keep
abstract class OnStreamInfoUpdatedCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    /**
     * Receives a StreamInfo each time the event fires. Implementations must provide this method.
     */
    abstract fun onEvent(streamInfo: StreamInfo)
}

// Stand-in for the native core's DeliveryStartedCallback: the app extends it, the stand-in core calls onEvent.
package ru.gardetra.sbis.generated

import androidx.annotation.Keep

@Keep
abstract class DeliveryStartedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}

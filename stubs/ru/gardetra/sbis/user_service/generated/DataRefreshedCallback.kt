// Stand-in for the native core's DataRefreshedCallback: the app extends it, the stand-in core calls onEvent.
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}

// Stand-in for the native core's DataRefreshedProfileLocaleControllerCallback: the app extends it, the stand-in core calls onEvent.
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedProfileLocaleControllerCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>?)
}

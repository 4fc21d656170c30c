// Stand-in for the native core's ClientChangingCallback: the app extends it, the stand-in cloud (standin.core) calls onEvent.
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
abstract class ClientChangingCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}

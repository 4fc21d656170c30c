// Stand-in for the native core's BeforeAuthentificationCompleteCallback: the app extends it, the stand-in cloud (standin.core) calls onEvent.
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
abstract class BeforeAuthentificationCompleteCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(userId: UUID)
}

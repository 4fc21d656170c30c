package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Событие, возникающее когда пользователь был заблокирован. Возможна отсылка как меняли других пользовалетей, так и текущего
 */
@Keep
abstract class UserLockedCallback(
    val name: String = ""
) {
    /**
     * Returns the name given at construction, empty by default.
     */
    fun name(): String = name
    abstract fun onEvent(id: UUID)
}

package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * This interface is used for getting the last user activity time
 */
@Keep
interface UsersActivityProvider {
    /**
     * Gets the last user activity date
     */
    val lastUserActivity: Date?
}

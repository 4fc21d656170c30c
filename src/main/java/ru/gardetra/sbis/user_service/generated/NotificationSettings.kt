/*
 * Pairs a LoginNotification type with optional activeData text. The no-argument constructor picks
 * LoginNotification.NONE and leaves activeData null.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
class NotificationSettings(
    var type: LoginNotification,
    var activeData: String?
) {

    constructor() : this(LoginNotification.NONE, null)

    override fun toString(): String {
        var result = "NotificationSettings{"
        result += "type=" + this.type
        result += ",activeData=" + activeData
        result += "}"
        return result
    }
}

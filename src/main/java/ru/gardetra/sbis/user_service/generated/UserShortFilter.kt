/*
 * Carries a mutable list of user ids plus five nullable values, filled in through its fields and
 * printed field by field by toString.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
class UserShortFilter(
    var userIds: ArrayList<Int>,

    var clientId: Int?,

    var isBlocked: Boolean?,

    var access: Short?,

    var isDraft: Boolean?,

    var isService: Boolean?
) {
    /**
     * Starts with an empty id list and every nullable value null, so callers can set only the
     * fields they need.
     */
    constructor() : this(ArrayList<Int>(), null, null, null, null, null)

    override fun toString(): String =
        "UserShortFilter{userIds=$userIds" +
        ",clientId=$clientId" +
        ",isBlocked=$isBlocked" +
        ",access=$access" +
        ",isDraft=$isDraft" +
        ",isService=$isService" +
        "}"
}

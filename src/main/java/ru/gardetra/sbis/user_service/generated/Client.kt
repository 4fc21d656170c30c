/*
 * Holds one client record as mutable fields, with a no-argument constructor that fills every field
 * with an empty default and a toString that prints all twelve fields in declaration order.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
class Client(
    var clientId: Int,
    var id: UUID?,
    var folder: Int?,
    var login: String,
    var name: String,
    var billingId: Int?,
    var createDateTime: Date?,
    var blockedDateTime: Date?,
    var activeUsersCount: Long,
    var usersCount: Long,
    var isTestClient: Boolean,
    var type: String
) {

    /**
     * Defaults are zero for clientId and both counts, null for every nullable field, empty strings
     * for login, name and type, and false for isTestClient.
     */
    constructor() : this(
        0,
        null,
        null,
        "",
        "",
        null,
        null,
        null,
        0,
        0,
        false,
        ""
    )

    /**
     * Null fields print as the text null, so a default instance shows id=null and
     * createDateTime=null.
     */
    override fun toString(): String {
        var result = "Client{"
        result += "clientId=" + clientId
        result += ",id=" + id
        result += ",folder=" + folder
        result += ",login=" + login
        result += ",name=" + name
        result += ",billingId=" + billingId
        result += ",createDateTime=" + createDateTime
        result += ",blockedDateTime=" + blockedDateTime
        result += ",activeUsersCount=" + activeUsersCount
        result += ",usersCount=" + usersCount
        result += ",isTestClient=" + isTestClient
        result += ",type=" + type
        result += "}"
        return result
    }
}

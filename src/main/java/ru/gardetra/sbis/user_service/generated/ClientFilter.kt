/*
 * Holds mutable criteria for selecting clients: single values that may each be null, two lists of
 * ids, and an optional search string.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
class ClientFilter(
    var clientId: Int?,
    var clientIds: ArrayList<Int>,
    var id: UUID?,
    var ids: ArrayList<UUID>,
    var login: String?,
    var name: String?,
    var billingId: Int?,
    var searchFilter: String?
) {

    /**
     * Both lists start empty rather than null, so callers can add ids without a null check, while
     * every other field starts null.
     */
    constructor() : this(
        null, ArrayList<Int>(), null, ArrayList<UUID>(),
        null, null, null, null
    )

    override fun toString(): String {
        var result = "ClientFilter{"
        result += "clientId=" + clientId
        result += ",clientIds=" + clientIds
        result += ",id=" + id
        result += ",ids=" + ids
        result += ",login=" + login
        result += ",name=" + name
        result += ",billingId=" + billingId
        result += ",searchFilter=" + searchFilter
        result += "}"
        return result
    }
}

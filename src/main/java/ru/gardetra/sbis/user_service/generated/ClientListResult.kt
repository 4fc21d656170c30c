/*
 * Holds a list of Client records and a hasMore flag, both printed by toString.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
class ClientListResult(
    var result: ArrayList<Client>,
    var hasMore: Boolean
) {

    constructor() : this(ArrayList<Client>(), false)

    /**
     * Prints the clients and hasMore.
     */
    override fun toString(): String {
        var result = "ClientListResult{"
        // this.result is the property, while plain result is the local string being built.
        result += "result=" + this.result
        result += ",hasMore=" + hasMore
        result += "}"
        return result
    }
}

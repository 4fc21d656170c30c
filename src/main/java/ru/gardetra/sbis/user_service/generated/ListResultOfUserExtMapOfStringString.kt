/*
 * Implements the shared ListResult contract for UserExt items, joining the item list with a
 * haveMore flag and an optional string-to-string metadata map.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.ListResult

@Keep
class ListResultOfUserExtMapOfStringString(
    override var result: ArrayList<UserExt>,
    override var haveMore: Boolean,
    override var metadata: HashMap<String, String>?
) : ListResult<UserExt, HashMap<String, String>?> {

    /**
     * The no-argument constructor leaves metadata null rather than an empty map, so readers must
     * check it before use.
     */
    constructor() : this(ArrayList<UserExt>(), false, null)

    override fun toString(): String {
        var result = "ListResultOfUserExtMapOfStringString{"
        result += "result=ListResultOfUserExtMapOfStringString{"
        result += ",haveMore=" + haveMore
        result += ",metadata=" + metadata
        result += "}"
        return result
    }
}

/*
 * Implements ListResult for UserExt items with a String-to-String metadata map that may be null;
 * the no-argument constructor gives an empty list, false and null.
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

    constructor() : this(ArrayList<UserExt>(), false, null)

    /**
     * Prints the items, haveMore and metadata.
     */
    override fun toString(): String {
        var result = "ListResultOfUserExtMapOfStringString{"
        result += "result=" + this.result
        result += ",haveMore=" + haveMore
        // A null metadata prints as the text null.
        result += ",metadata=" + metadata
        result += "}"
        return result
    }
}

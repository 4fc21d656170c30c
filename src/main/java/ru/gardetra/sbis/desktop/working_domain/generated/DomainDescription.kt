/*
 * Describes one domain as a URL plus an optional name, description, connection date, device id and
 * extra key-value data, with equality and hashing based on all seven fields. Only url and
 * additionalData are non-null, so their hashes need no null fallback.
 */
package ru.gardetra.sbis.desktop.working_domain.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.HashMap

@Keep
class DomainDescription (
    var url: String,
    var name: String?,
    var descriptionText: String?,
    var connectionDate: Date?,
    var additionalData: HashMap<String, String>,
    var additionalDataStr: String?,
    var deviceId: String?
) {
    /**
     * The no-argument constructor yields an empty url, a new empty map and null for every other
     * field.
     */
    constructor() : this("", null, null, null, HashMap(), null, null)
    override fun equals(other: Any?): Boolean {
        // Null or any object that is not a DomainDescription is unequal; the two maps are compared
        // by their contents.
        if (other !is DomainDescription) return false
        return url == other.url && name == other.name && descriptionText == other.descriptionText && connectionDate == other.connectionDate && additionalData == other.additionalData && additionalDataStr == other.additionalDataStr && deviceId == other.deviceId
    }

    override fun hashCode(): Int {
        // Starts from 17 and folds in each field as 31*result plus its hash, with null fields
        // adding 0, so objects that equals treats as equal also get equal hashes.
        var result = 17
        result = 31 * result + url.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (descriptionText?.hashCode() ?: 0)
        result = 31 * result + (connectionDate?.hashCode() ?: 0)
        result = 31 * result + additionalData.hashCode()
        result = 31 * result + (additionalDataStr?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DomainDescription{" + "url=" + url + ",name=" + name + ",descriptionText=" + descriptionText + ",connectionDate=" + connectionDate + ",additionalData=" + additionalData + ",additionalDataStr=" + additionalDataStr + ",deviceId=" + deviceId + '}'
    }
}

/*
 * Holds one mutable feature record: its name, optional client and user ids, update and error
 * dates, raw data, type strings, invalidation value and several status flags, with a no-argument
 * constructor that fills defaults and a readable text dump.
 */
package ru.gardetra.sbis.feature_service.generated

import androidx.annotation.Keep

import java.util.Date

/**
 * Keeps the class and its members from being removed or renamed when the app is shrunk.
 */
@Keep
class Specification(
    var feature: String,
    var client: Long?,
    var user: Long?,
    var lastUpdate: Date,
    var lastGenError: Date?,
    var data: String?,
    var type: String,
    var typeV2: String,
    var invalidation: Int,
    var state: Boolean,
    var needUpdate: Boolean,
    var sendEvent: Boolean,
    var cloudResult: String,
    var dateUpdateAfter: Date?,
    var flags: String?
) {

    /**
     * Sets lastUpdate to the moment of construction, leaves every nullable field null, and sets
     * needUpdate to true.
     */
    constructor() : this("", null, null, Date(), null, null, "a", "0000000000000002", 60, false, true,
            false, "{ \"i\": 60, \"f\": {\"s\": 0}, \"s\": \"0000000000000002\", \"r\": {\"s\": 0} }", null,
            null)

    /**
     * Lists every field in declaration order, printing null values as "null".
     */
    override fun toString(): String {
        return StringBuilder()
            .append("Specification{")
            .append("feature=").append(feature)
            .append(",client=").append(client)
            .append(",user=").append(user)
            .append(",lastUpdate=").append(lastUpdate)
            .append(",lastGenError=").append(lastGenError)
            .append(",data=").append(data)
            .append(",type=").append(type)
            .append(",typeV2=").append(typeV2)
            .append(",invalidation=").append(invalidation)
            .append(",state=").append(state)
            .append(",needUpdate=").append(needUpdate)
            .append(",sendEvent=").append(sendEvent)
            .append(",cloudResult=").append(cloudResult)
            .append(",dateUpdateAfter=").append(dateUpdateAfter)
            .append(",flags=$flags")
            .append("}")
            .toString()
    }
}

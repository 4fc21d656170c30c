/*
 * Carries the optional inputs for a phone validation request, where every field except deviceIds
 * is nullable and defaults to null. Constructor arguments are copied into mutable properties, so
 * callers can build the object in one call or fill it in field by field afterwards.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
@Suppress("CanBePrimaryConstructorProperty")
class AuthByPhoneValidationParams(phone: String? = null,stranger: Boolean? = null,machineName: String? = null,machineId: String? = null,deviceIds: ArrayList<DeviceId> = arrayListOf(),newmachineId: String? = null,licenseExtended: Boolean? = null,licenseSessionId: String? = null,fromBrowser: Boolean? = null,fullUrl: String? = null,getLastUrl: Boolean? = null,tokenCapcha: String? = null,isReCapcha: Boolean? = null) {
    var phone: String? = phone
    var stranger: Boolean? = stranger
    var machineName: String? = machineName
    var machineId: String? = machineId
    /**
     * Stores the caller's list itself, not a copy; each object built without this argument gets
     * its own new empty list, because default arguments are evaluated on every call.
     */
    var deviceIds: ArrayList<DeviceId> = deviceIds
    var newmachineId: String? = newmachineId
    var licenseExtended: Boolean? = licenseExtended
    var licenseSessionId: String? = licenseSessionId
    var fromBrowser: Boolean? = fromBrowser
    var fullUrl: String? = fullUrl
    var getLastUrl: Boolean? = getLastUrl
    var tokenCapcha: String? = tokenCapcha
    var isReCapcha: Boolean? = isReCapcha
    /**
     * With all defaults this prints null for each nullable field and deviceIds=[] for the empty
     * list.
     */
    override fun toString(): String {
        return "AuthByPhoneValidationParams{" +
            "phone=" + phone +
            ",stranger=" + stranger +
            ",machineName=" + machineName +
            ",machineId=" + machineId +
            ",deviceIds=" + deviceIds +
            ",newmachineId=" + newmachineId +
            ",licenseExtended=" + licenseExtended +
            ",licenseSessionId=" + licenseSessionId +
            ",fromBrowser=" + fromBrowser +
            ",fullUrl=" + fullUrl +
            ",getLastUrl=" + getLastUrl +
            ",tokenCapcha=" + tokenCapcha +
            ",isReCapcha=" + isReCapcha +
            "}"
    }
}

/*
 * Mutable record of a session's device: its keys, ids, name, verified flag, feature set and a list
 * of ids. It can be built from all nine values or from the no-argument constructor.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.ArrayList

// Информация об устройстве сессии
@Keep
class SessionDevice
    @JvmOverloads constructor(
        var deviceKey: String,
        var device: String,
        var currentId: String,
        // Идентификатор
        var id: String,
        var cloudDevice: String,
        var deviceName: String,
        // Верифицируемое ли устройство
        var deviceVerified: Boolean,
        // Особенности устройства
        var deviceFeature: DeviceFeature,
        var ids: ArrayList<String>
) {
    // Fills every string with empty, sets deviceVerified to true rather than false, and creates a
    // fresh DeviceFeature and a new empty list for each instance.
    constructor() : this("", "", "", "", "", "", true, DeviceFeature(), ArrayList<String>())

    // The deviceFeature and ids parts rely on the toString of DeviceFeature and ArrayList.
    override fun toString(): String {
        return "SessionDevice{"+"deviceKey=" + deviceKey+",device=" + device+",currentId=" + currentId+",id=" + id+",cloudDevice=" + cloudDevice+",deviceName=" + deviceName+",deviceVerified=" + deviceVerified+",deviceFeature=" + deviceFeature+",ids=" + ids +"}"
    }
}

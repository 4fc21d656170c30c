/*
 * Caller-supplied object, handed to the facade's setSoftwareMonitoringCallback, that returns
 * nested maps of strings.
 */
package ru.gardetra.sbis.mobile.softwaremonitoring.generated

import androidx.annotation.Keep

@Keep
interface SoftwareMonitoringCallback
{
    fun getApplicationsInfoList(): HashMap<String, HashMap<String, String>>
}

/*
 * Hands a prepared web trigger registration request to the holder's measurement manager, which
 * performs the registration.
 */
package measurement.adservices

import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest

class RegisterWebTriggerAction(
    private val holder: MeasurementHolder,
    private val request: WebTriggerRegistrationRequest,
) {
    suspend fun run() {
        holder.measurementManager.registerWebTrigger(request)
    }
}

/*
 * Hands a prepared web source registration request to the holder's measurement manager, which
 * performs the registration.
 */
package measurement.adservices

import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest

class RegisterWebSourceAction(
    private val holder: MeasurementHolder,
    private val request: WebSourceRegistrationRequest,
) {
    suspend fun run() {
        holder.measurementManager.registerWebSource(request)
    }
}

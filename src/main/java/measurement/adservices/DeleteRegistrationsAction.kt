/*
 * Asks the holder's measurement manager to delete the registrations selected by the stored
 * DeletionRequest.
 */
package measurement.adservices

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest

class DeleteRegistrationsAction(
    private val holder: MeasurementHolder,
    private val request: DeletionRequest
) {
    suspend fun run() {
        holder.measurementManager.deleteRegistrations(request)
    }
}

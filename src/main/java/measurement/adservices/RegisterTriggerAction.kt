/*
 * Registers a trigger URI with the holder's measurement manager.
 */
package measurement.adservices

import android.net.Uri

class RegisterTriggerAction(
    private val holder: MeasurementHolder,
    private val uri: Uri,
) {
    suspend fun run() {
        holder.measurementManager.registerTrigger(uri)
    }
}

/*
 * Registers an attribution source URI with the holder's measurement manager, passing along an
 * optional input event.
 */
package measurement.adservices

import android.net.Uri
import android.view.InputEvent

class RegisterSourceAction(
    private val holder: MeasurementHolder,
    private val uri: Uri,
    private val inputEvent: InputEvent?,
) {
    suspend fun run() {
        holder.measurementManager.registerSource(
            uri,
            inputEvent,
        )
    }
}

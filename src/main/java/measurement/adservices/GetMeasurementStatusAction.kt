/*
 * Returns the measurement API status reported by the holder's manager.
 */
package measurement.adservices

class GetMeasurementStatusAction(
    private val holder: MeasurementHolder
) {
    suspend fun run() = holder.measurementManager.getMeasurementApiStatus()
}

package measurement.adservices

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/** Holds the measurement manager that the registration and status actions of this package call. */
class MeasurementHolder(val measurementManager: MeasurementManager)

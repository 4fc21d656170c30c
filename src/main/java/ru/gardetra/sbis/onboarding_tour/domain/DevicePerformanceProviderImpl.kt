package ru.gardetra.sbis.onboarding_tour.domain

import android.app.ActivityManager
import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider

/**
 * Слабое устройство - то, которое система считает устройством с малым объёмом памяти.
 */
internal class DevicePerformanceProviderImpl @Inject constructor(
    private val context: Context,
) : DevicePerformanceProvider {

    override fun isLowPerformanceDevice(): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice
}

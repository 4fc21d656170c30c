/*
 * A single-method feature, implementable as a lambda, that reports whether the device is
 * low-performance.
 */
package ru.gardetra.sbis.verification_decl.onboarding_tour

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сведения о производительности устройства.
 */
fun interface DevicePerformanceProvider : Feature {

    fun isLowPerformanceDevice(): Boolean
}

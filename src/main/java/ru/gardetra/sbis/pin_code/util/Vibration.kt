/*
 * Vibrates the device once for VIBRATION_MS milliseconds and picks the API by platform level.
 */
package ru.gardetra.sbis.pin_code.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Короткая вибрация при ошибке ввода.
 */
fun Context.runVibration() {
    // Returns silently when no Vibrator service is available.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    // VibrationEffect exists from API 26; older levels use the duration-only call.
    if (android.os.Build.VERSION.SDK_INT >= 26) {
        vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(VIBRATION_MS)
    }
}

private const val VIBRATION_MS = 200L

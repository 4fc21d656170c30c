package ru.gardetra.sbis.login.lock.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import ru.gardetra.sbis.lock_screen.generated.ILockUserData

/** Длительность вибрации при ошибке ввода пин-кода, мс. */
private const val ERROR_VIBRATION_MS = 200L

/**
 * ФИО пользователя одной строкой: фамилия и имя (пустые части пропускаются).
 */
internal fun ILockUserData.buildFio(): String = fio().let { name ->
    listOf(name.last, name.first).filter { it.isNotBlank() }.joinToString(" ")
}

/**
 * Короткая вибрация при ошибке ввода пин-кода.
 */
internal fun runVibration(context: Context) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(ERROR_VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(ERROR_VIBRATION_MS)
    }
}

package ru.gardetra.sbis.design.utils

import android.util.Log

/**
 * Сообщает о недопустимом состоянии [message] в журнал и возвращает null, чтобы вызывающий
 * продолжил со значением по умолчанию.
 */
fun <T> errorSafe(message: String): T? {
    Log.e("SbisDesign", message)
    return null
}

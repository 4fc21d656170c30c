@file:JvmName("UtilsKt")

package ru.gardetra.sbis.login.common.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

/** Флаг доступности регистрации для процесса внешней аутентификации. */
const val FOREIGN_REG_AVAILABLE_FLAG = "Аутентификация.Внешние провайдеры.Скрытие" +
    ".Скрываем Apple и Google на Android"

/**
 * Выполняет лямбду с [text], если та не пустая
 *
 * @param text текст
 * @param action лямбда, принимающая не пустой [text]
 */
inline fun doIfNotEmpty(text: String?, action: (String) -> Unit) {
    // isEmpty is true for null and "", so the !! cannot throw. Whitespace-only text still passes.
    if (!TextUtils.isEmpty(text)) {
        action(text!!)
    }
}

/**
 * Если сейчас поток ui - выполняет [action], иначе - постит [action] на ui поток
 * @param action блок, который будет выполнен на ui потоке
 */
inline fun runOnUi(crossinline action: () -> Unit) {
    // On the main thread the action runs before this returns. Otherwise it runs later and the
    // caller does not wait.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action()
    } else {
        Handler(Looper.getMainLooper()).post { action() }
    }
}

/**
 * Both values are evaluated before the call, unlike an if expression.
 */
inline fun <T> take(stipulation: Boolean, positive: T, negative: T): T {
    return if (stipulation) positive else negative
}

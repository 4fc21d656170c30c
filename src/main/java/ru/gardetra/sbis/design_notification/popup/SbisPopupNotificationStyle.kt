package ru.gardetra.sbis.design_notification.popup

import androidx.annotation.ColorInt

/** Стиль всплывающего уведомления: цвет фона [backgroundColor]. */
enum class SbisPopupNotificationStyle(@ColorInt val backgroundColor: Int) {
    INFORMATION(0xFF4A90D9.toInt()),
    ERROR(0xFFE53935.toInt())
}

/*
 * Kinds of stub image, each with a fixed color for its flat placeholder image.
 */
package ru.gardetra.sbis.design.stubview

import androidx.annotation.ColorInt

/** Тип изображения заглушки; [color] - цвет плоского изображения-заменителя. */
enum class StubViewImageType(@ColorInt val color: Int) {
    /**
     * The literals are Long, so toInt() keeps their low 32 bits as the color Int.
     */
    ERROR(0xFFE53935.toInt()),
    EMPTY(0xFFBDBDBD.toInt()),
    NOT_FOUND(0xFF90A4AE.toInt()),
    RESTART_APP(0xFFFB8C00.toInt()),
    AUTH_SOCIAL(0xFF4A90D9.toInt()),
    TECHNICAL_SUPPORT_CHATS(0xFF43A047.toInt())
}

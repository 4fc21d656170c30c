package ru.gardetra.sbis.common.util

/**
 * Строка с размером текста (px) и начертанием, по которым оценивается её ширина.
 */
data class StyledString(val string: String, val textSize: Int = DEFAULT_TEXT_SIZE, val isBold: Boolean = false)

/** Размер текста по умолчанию - тот же, что у [android.graphics.Paint] без настройки. */
private const val DEFAULT_TEXT_SIZE = 12

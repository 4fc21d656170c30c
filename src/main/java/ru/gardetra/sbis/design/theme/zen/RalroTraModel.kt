package ru.gardetra.sbis.design.theme.zen

import androidx.annotation.ColorInt

/**
 * Модель дзен-темы: цвет содержимого, который компоненты берут поверх фона темы.
 */
data class RalroTraModel(@ColorInt val contentColor: Int)

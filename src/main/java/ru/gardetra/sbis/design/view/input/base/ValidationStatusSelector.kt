package ru.gardetra.sbis.design.view.input.base

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

/** Цвета статуса валидации: [textColor] - текста статуса, [selector] - подчёркивания по состояниям. */
data class ValidationStatusSelector(@ColorInt val textColor: Int, val selector: ColorStateList)

package ru.gardetra.sbis.design.utils.insets

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/** Отступы системных панелей (строки состояния и навигации) из [insets]. */
fun getSystemBarsInsets(insets: WindowInsetsCompat): Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

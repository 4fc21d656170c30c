package ru.gardetra.sbis.design.checkbox.models

import android.content.Context
import ru.gardetra.sbis.design.util.dpToPx

/** Состояние чекбокса. */
enum class SbisCheckboxValue {
    UNCHECKED,
    CHECKED,

    /** Неопределённое (частично отмеченное) состояние. */
    UNDEFINED
}

/** Размер чекбокса. */
enum class SbisCheckboxSize(internal val sizeDp: Int) {
    SMALL(16),
    DEFAULT(20);

    /** Сторона чекбокса в пикселях. */
    fun getCheckboxSizeDimen(context: Context): Int = context.dpToPx(sizeDp).toInt()
}

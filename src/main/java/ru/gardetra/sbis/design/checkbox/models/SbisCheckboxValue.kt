package ru.gardetra.sbis.design.checkbox.models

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
    DEFAULT(20)
}

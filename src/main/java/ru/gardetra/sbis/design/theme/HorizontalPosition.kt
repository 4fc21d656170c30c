package ru.gardetra.sbis.design.theme

/** Горизонтальное положение элемента. */
enum class HorizontalPosition { LEFT, RIGHT }

/** Горизонтальное выравнивание. */
enum class HorizontalAlignment { LEFT, CENTER, RIGHT }

/** Вертикальное выравнивание. */
enum class VerticalAlignment { TOP, CENTER, BOTTOM }

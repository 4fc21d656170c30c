package ru.gardetra.sbis.list.view.utils

/** Место индикатора подгрузки в ленте. */
enum class ProgressItemPlace {
    TOP,
    RIGHT,
    BOTTOM
}

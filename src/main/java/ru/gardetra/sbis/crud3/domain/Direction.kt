package ru.gardetra.sbis.crud3.domain

/** Направление листания коллекции. */
enum class Direction {
    NEXT,
    PREVIOUS
}

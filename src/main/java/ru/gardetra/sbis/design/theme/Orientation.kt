package ru.gardetra.sbis.design.theme

/** Направление расположения элементов компонента. */
enum class Orientation { HORIZONTAL, VERTICAL }

package ru.gardetra.sbis.fendelix.api

/** Сторона, с которой открывается свайп-меню элемента. */
enum class SwipeMenuSide {
    LEFT,
    RIGHT
}

package ru.gardetra.sbis.design.topNavigation.api.footer

/**
 * Расположение элемента области Footer относительно графического фона шапки.
 */
enum class SbisTopNavigationFooterPlacement {
    /** На графическом фоне шапки. */
    INSIDE_GRAPHIC_BACKGROUND,

    /** Под графическим фоном. */
    OUTSIDE_GRAPHIC_BACKGROUND
}

/**
 * Поведение элемента области Footer при прокрутке.
 */
enum class SbisTopNavigationFooterBehavior {
    /** Всегда виден. */
    FIXED,

    /** Скрывается при прокрутке. */
    SCROLLABLE
}

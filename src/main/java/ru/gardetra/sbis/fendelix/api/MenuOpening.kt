package ru.gardetra.sbis.fendelix.api

/**
 * Событие: свайп меню элемента в сайплисте начало открываться
 */
data class MenuOpening(
    override val uuid: String?,
    val side: SwipeMenuSide
) : SwipeEvent

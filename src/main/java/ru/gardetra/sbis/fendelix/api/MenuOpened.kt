package ru.gardetra.sbis.fendelix.api

/**
 * Событие: свайп меню элемента в сайплисте открыто наполовину
 */
data class MenuOpened(
    override val uuid: String?,
    val side: SwipeMenuSide
) : SwipeEvent

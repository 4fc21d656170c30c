package ru.gardetra.sbis.fendelix.api

/**
 * Событие: анимация удаления элемента начата
 */
data class Dismissing(override val uuid: String?) : SwipeEvent

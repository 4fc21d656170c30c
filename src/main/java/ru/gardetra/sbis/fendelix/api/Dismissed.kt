package ru.gardetra.sbis.fendelix.api

/**
 * Событие: анимация удаления элемента из списка завершилась.
 */
data class Dismissed(override val uuid: String?) : SwipeEvent

package ru.gardetra.sbis.fendelix.api

/**
 * Событие: пользователь тащит элемент
 */
data class Dragging(override val uuid: String?) : SwipeEvent

package ru.gardetra.sbis.fendelix.api

/**
 * Событие: footer свайпнутого элемента закрыт
 */
data class Closed(override val uuid: String?) : SwipeEvent

package ru.gardetra.sbis.fendelix.api

/**
 * Событие свайпа элемента списка; [uuid] — идентификатор элемента.
 */
interface SwipeEvent {
    val uuid: String?
}

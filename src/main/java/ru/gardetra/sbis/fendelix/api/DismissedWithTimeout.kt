package ru.gardetra.sbis.fendelix.api

/**
 * Событие: отображение удаления элемента из списка завершилось.
 * Так как [FendeLix] удалил элемент из сайп списка и оповестил адаптер,
 * нужно убрать информационное сообщение об удалении элемента по таймеру.
 */
data class DismissedWithTimeout(override val uuid: String?) : SwipeEvent

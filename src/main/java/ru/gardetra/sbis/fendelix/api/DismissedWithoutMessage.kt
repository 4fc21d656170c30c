package ru.gardetra.sbis.fendelix.api

/**
 * Событие: анимация удаления завершилась, но сообщения об удалении не отображается
 *
 * Например, элемент скрыт фильтрами
 */
data class DismissedWithoutMessage(override val uuid: String?) : SwipeEvent

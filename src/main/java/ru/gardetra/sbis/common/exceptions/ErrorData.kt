package ru.gardetra.sbis.common.exceptions

/**
 * Either field may be null when there is nothing to show.
 */
data class ErrorData<EMPTY_VIEW_DATA>(
    /** Текст сообщения об ошибке, который можно показать пользователю */
    val userMessage: String?,
    val emptyViewData: EMPTY_VIEW_DATA?
)

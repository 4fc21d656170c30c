package ru.gardetra.sbis.info_decl.model

/**
 * Тип уведомления; [value] - его код.
 */
data class NotificationType(val value: Int)

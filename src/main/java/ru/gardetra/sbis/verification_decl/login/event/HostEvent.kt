package ru.gardetra.sbis.verification_decl.login.event

/**
 * Событие смены или инициализации хоста (стенда) авторизации.
 */
sealed interface HostEvent

/**
 * Хост инициализирован или выбран заново.
 */
object InitHostEvent : HostEvent

/**
 * Выбран другой хост.
 */
object ChangeHostEvent : HostEvent

package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Приложение заблокировано для пользователя администратором.
 *
 * @property availableApps приложения, которые пользователю разрешено запускать
 * @property userDomain домен пользователя
 */
class AppBlockedByAdminException(
    userMessage: String?,
    val availableApps: HashSet<String>,
    val userDomain: String?
) : Exception(userMessage)

package ru.gardetra.sbis.verification_decl.permission

/**
 * Область, на которую у пользователя проверяется уровень разрешений.
 *
 * @property id идентификатор области в сервисе разрешений; пустой - область без проверки
 */
interface PermissionScope {
    val id: String
}

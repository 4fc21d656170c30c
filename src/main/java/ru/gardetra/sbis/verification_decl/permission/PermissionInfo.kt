package ru.gardetra.sbis.verification_decl.permission

/**
 * Уровень разрешений пользователя в области.
 */
data class PermissionInfo(val scope: PermissionScope, val level: PermissionLevel)

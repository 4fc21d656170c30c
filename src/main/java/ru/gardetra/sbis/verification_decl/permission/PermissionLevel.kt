package ru.gardetra.sbis.verification_decl.permission

/**
 * Уровень разрешений, по возрастанию: больший уровень включает меньшие.
 */
enum class PermissionLevel {
    NONE,
    READ,
    WRITE,
    ADMIN
}

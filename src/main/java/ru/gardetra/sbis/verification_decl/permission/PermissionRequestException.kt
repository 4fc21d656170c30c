package ru.gardetra.sbis.verification_decl.permission

/**
 * Ошибка запроса разрешений у сервиса.
 */
class PermissionRequestException(cause: Throwable) : Exception(cause)

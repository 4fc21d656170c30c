package ru.gardetra.sbis.permission.data

import ru.gardetra.sbis.verification_decl.permission.PermissionInfo

/**
 * Класс для хранения информации о сопоставлении сущности и разрешении.
 *
 * @param permission информация о разрешении сущности.
 * @param data сущность, для которой запрашивается информация.
 *
 * @see PermissionInfo
 */
data class DataPermissionInfo<E>(val permission: PermissionInfo, val data: E)

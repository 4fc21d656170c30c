package ru.gardetra.sbis.common.util

import java.util.UUID

/**
 * Утилиты для работы с [UUID].
 */
object UUIDUtils {

    /** Нулевой UUID: признак отсутствующего или некорректного значения. */
    @JvmField
    val NIL_UUID: UUID = UUID(0L, 0L)

    /** Разобрать строку как UUID; пустая или некорректная строка даёт [NIL_UUID]. */
    @JvmStatic
    fun validateUuid(value: String?): UUID =
        value?.let { runCatching { UUID.fromString(it) }.getOrNull() } ?: NIL_UUID
}

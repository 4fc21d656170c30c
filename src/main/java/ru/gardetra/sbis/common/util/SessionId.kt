package ru.gardetra.sbis.common.util

import java.util.UUID

/**
 * Идентификатор сессии работы приложения: один на запуск процесса.
 */
val SESSION_ID: UUID = UUID.randomUUID()

package ru.gardetra.sbis.application_tools.logsender.model

import java.io.File

/**
 * Данные для отправки логов
 */
internal data class LogsData(
    val header: JsonHeader,
    val creationDate: String,
    val packageId: String,
    val projectId: String,
    val logFile: File,
    val zippedLogFile: File
)

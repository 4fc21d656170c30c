package ru.gardetra.sbis.application_tools.logsender.model

/**
 * Json-хэдер
 */
internal data class JsonHeader(
    val deviceId: String?,
    val deviceName: String?,
    val sessionId: String,
    val userAgent: String
)

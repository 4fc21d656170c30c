package ru.gardetra.sbis.login.common.data

import java.io.Serializable

/**
 * Сведения об устройстве, с которого запрошен вход.
 */
data class AuthAccessData(
    val deviceName: String,
    val ipAddress: String,
    val browser: String,
    val location: String
) : Serializable

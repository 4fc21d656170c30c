package ru.gardetra.sbis.login.screens.recovery.host.data

/**
 * Available ways for password recovery.
 *
 * @property phone recipient phone number
 * @property email recipient email
 */
data class PasswordRecoveryWays(
    val phone: String?,
    val email: String?
)

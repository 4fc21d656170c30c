package ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures

/**
 * У аккаунта нет подтверждённой почты.
 */
class NoVerifiedEmailException(message: String?) : Exception(message)

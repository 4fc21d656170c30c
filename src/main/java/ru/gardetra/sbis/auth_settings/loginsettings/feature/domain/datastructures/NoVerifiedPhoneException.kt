package ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures

/**
 * У аккаунта нет подтверждённого телефона.
 */
class NoVerifiedPhoneException(message: String?) : Exception(message)

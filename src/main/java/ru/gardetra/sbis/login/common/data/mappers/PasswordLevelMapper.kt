package ru.gardetra.sbis.login.common.data.mappers

import javax.inject.Inject

/**
 * Маппер уровней надёжности пароля для [ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository].
 */
class PasswordLevelMapper @Inject constructor()

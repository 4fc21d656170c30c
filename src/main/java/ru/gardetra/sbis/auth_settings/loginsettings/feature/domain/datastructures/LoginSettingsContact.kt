package ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures

import java.util.UUID

/**
 * Общая информация о способе входа у сотрудника.
 *
 * Содержит информацию о способе входа и контактную информацию.
 */
data class LoginSettingsContact(
        val uuid: UUID,
        /**
         * Значение контакта.
         */
        val data: String,
        /**
         * Типа контакта.
         */
        val type: LoginContactType,
        /**
         * Определяет верефицирован ли контакт.
         */
        val isVerified: Boolean
)

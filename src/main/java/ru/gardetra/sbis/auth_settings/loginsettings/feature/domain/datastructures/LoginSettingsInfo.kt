package ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures

import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType

/**
 * Данные касательно способов входа пользователя.
 */
data class LoginSettingsInfo(
        /**
         * Все контакты пользователя.
         */
        var contacts: List<LoginSettingsContact>,
        /**
         * Текущий сохраненный способ входа.
         */
        var type: LoginType,
        /**
         * Текущей логин.
         */
        var currentContact: String?
)

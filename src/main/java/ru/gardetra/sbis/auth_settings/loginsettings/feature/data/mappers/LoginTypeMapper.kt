package ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers

import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.user_service.generated.LoginNotification

/**
 * Соответствие способа входа и настройки уведомления о входе контроллера.
 */
class LoginTypeMapper {

    /** Название способа входа для настройки контроллера. */
    fun map(notification: LoginNotification): Int = toLoginType(notification).typeRes

    fun map(type: LoginType): LoginNotification =
        if (type == LoginType.NONE) LoginNotification.NONE else LoginNotification.ALL

    fun toLoginType(notification: LoginNotification): LoginType =
        if (notification == LoginNotification.ALL) LoginType.SMS_AUTH else LoginType.NONE
}

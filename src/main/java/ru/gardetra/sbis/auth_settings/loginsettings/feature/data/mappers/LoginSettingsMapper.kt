/*
 * Combines notification settings and a detailed profile into one LoginSettingsInfo. The contacts
 * go to the injected contact mapper, and the login type goes to the mapper's own LoginTypeMapper.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers

import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsInfo
import ru.gardetra.sbis.profiles.generated.DetailedProfileCombinedModel
import ru.gardetra.sbis.user_service.generated.NotificationSettings

/**
 * Настройки входа: контакты профиля, способ входа и контакт, на который приходят подтверждения.
 */
internal class LoginSettingsMapper(private val contactMapper: LoginSettingsContactMapper) {

    private val typeMapper = LoginTypeMapper()

    /**
     * The type is SMS_AUTH only for LoginNotification.ALL and NONE for anything else. activeData
     * is copied as it is.
     */
    fun map(settings: NotificationSettings, profile: DetailedProfileCombinedModel): LoginSettingsInfo =
        LoginSettingsInfo(
            contacts = contactMapper.map(profile.personContacts),
            type = typeMapper.toLoginType(settings.type),
            currentContact = settings.activeData
        )
}

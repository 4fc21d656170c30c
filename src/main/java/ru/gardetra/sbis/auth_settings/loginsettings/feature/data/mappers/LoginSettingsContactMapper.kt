/*
 * Turns profile contacts into login settings contacts, keeping only phones and emails.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers

import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsContact
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType

/**
 * Контакты профиля, пригодные для входа: телефоны и почта.
 */
class LoginSettingsContactMapper {

    /**
     * mapNotNull keeps the input order and drops every other contact type. For example, PHONE,
     * another type, EMAIL yields two entries, MOBILE_PHONE then EMAIL, and an empty list yields an
     * empty list.
     */
    fun map(contacts: List<PersonContactModel>): List<LoginSettingsContact> =
        contacts.mapNotNull { contact ->
            val type = when (contact.type) {
                PersonContactType.PHONE -> LoginContactType.MOBILE_PHONE
                PersonContactType.EMAIL -> LoginContactType.EMAIL
                else -> return@mapNotNull null
            }
            LoginSettingsContact(contact.uuid, contact.info, type, contact.verified)
        }
}

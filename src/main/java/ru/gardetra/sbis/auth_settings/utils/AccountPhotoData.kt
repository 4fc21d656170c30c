package ru.gardetra.sbis.auth_settings.utils

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * Данные аватара личного кабинета: фото по адресу из [photoUrlProvider], без фото - инициалы фамилии и имени.
 */
internal fun PersonalAccount.getPhotoData(photoUrlProvider: (PersonalAccount) -> String?): PhotoData =
    PersonData(
        avatarUrl = photoUrlProvider(this),
        initials = InitialsStubData.InitialsHelper.createByNameParts(surname, name)
    )

package ru.gardetra.sbis.auth_settings.switch_account.item.update

import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * Поставщик адреса фото личного кабинета: null, если фото нет.
 */
internal class AccountPhotoUrlProvider : (PersonalAccount) -> String? {

    override fun invoke(account: PersonalAccount): String? =
        account.photoUrl.takeUnless { account.isPhotoEmpty || it.isBlank() }
}

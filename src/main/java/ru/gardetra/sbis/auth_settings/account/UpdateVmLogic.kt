package ru.gardetra.sbis.auth_settings.account

import ru.gardetra.sbis.auth_settings.switch_account.item.update.AccountPhotoUrlProvider
import ru.gardetra.sbis.auth_settings.utils.getPhotoData
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.persons.util.formatName
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * Заполняет ячейку раздела «Аккаунты» данными личного кабинета: ФИО, компания (или должность) и аватар.
 * Без личного кабинета ячейка очищается.
 */
internal class UpdateVmLogic(private val photoUrlProvider: AccountPhotoUrlProvider = AccountPhotoUrlProvider()) {

    fun run(vm: AccountSettingsItemVM, account: PersonalAccount?) {
        vm.setTitle(account?.formatName(PersonNameTemplate.SURNAME_NAME).orEmpty())
        vm.setSubTitle(account?.let { it.company.ifBlank { it.workPosition } }.orEmpty())
        account?.let { vm.setPhotoData(it.getPhotoData(photoUrlProvider)) }
    }
}

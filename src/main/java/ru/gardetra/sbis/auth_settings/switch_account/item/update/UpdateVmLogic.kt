/*
 * Fills the settings item VM's title and photo from a PersonalAccount. The title comes from
 * FormattedNameProvider, which the constructor builds with the given name formatting type unless a
 * provider is injected. The photo comes from the getPhotoData extension, fed with
 * AccountPhotoUrlProvider.
 */
package ru.gardetra.sbis.auth_settings.switch_account.item.update

import android.content.res.Resources
import ru.gardetra.sbis.auth_settings.switch_account.item.AccountSettingsItemVM
import ru.gardetra.sbis.auth_settings.utils.getPhotoData
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Логика обновления настроек аккаунта данными из объекта [PersonalAccount].
 */
internal class UpdateVmLogic(
        resources: Resources,
        userAccount: UserAccount?,
        nameFormattingType: NameFormattingType,
        private val formattedNameProvider: FormattedNameProvider = FormattedNameProvider(nameFormattingType),
        subtitleType: SubtitleType = SubtitleType.DEFAULT,
        subtitleProvider: SubtitleProvider = SubtitleProvider(resources, userAccount, subtitleType),
        private val accountPhotoUrlProvider: AccountPhotoUrlProvider = AccountPhotoUrlProvider())
{

    /**
     * Обновляет [AccountSettingsItemVM] данными из объекта [PersonalAccount].
     */
    fun run(vm: AccountSettingsItemVM, personalAccount: PersonalAccount) {
        // The title is built from the account passed to run, not the userAccount given to the
        // constructor, and is formatted by the type chosen at construction.
        vm.setTitle(formattedNameProvider.provider(personalAccount))
        // The photo data is derived from the account through the getPhotoData extension, with
        // accountPhotoUrlProvider as its URL source.
        vm.setPhotoData(personalAccount.getPhotoData(accountPhotoUrlProvider))
    }
}

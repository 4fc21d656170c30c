/*
 * Builds the second line of an account item from the account's type, its phone or its work
 * position, as chosen by SubtitleType.
 */
package ru.gardetra.sbis.auth_settings.switch_account.item.update

import android.content.res.Resources
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import java.io.IOException

/**
 * Поставщик подзаголовка.
 * @property resources - ресурсы приложения.
 * @property subtitleType - тип подзаголовка.
 * @property phoneProvider - поставщик телефона.
 */
internal class SubtitleProvider(
        resources: Resources,
        account: UserAccount?,
        private val subtitleType: SubtitleType = SubtitleType.DEFAULT,
        private val phoneProvider: PhoneProvider = PhoneProvider(account)
) {
    /**
     * Read once when the provider is created.
     */
    private val personalAccountLabel: String =
        resources.getString(R.string.auth_settings_personal_account)

    /**
     * Возвращает подзаголовок для [AccountSettingsItemVM] в соответствии с [SubtitleType].
     */
    @Throws(IOException::class)
    fun provider(account: PersonalAccount) = when (subtitleType) {
        // A physical account shows the fixed label; any other account shows its company, or ""
        // when that is null.
        SubtitleType.DEFAULT ->
            if (account.isPhysical) personalAccountLabel else account.company ?: ""
        // Uses the account passed to the constructor through PhoneProvider, not the account
        // argument.
        SubtitleType.PHONE -> phoneProvider.provider()
        SubtitleType.WORK_POSITION -> account.workPosition ?: ""
    }
}

/*
 * Turns a personal account into a display name, choosing the name template from the
 * NameFormattingType fixed at construction.
 */
package ru.gardetra.sbis.auth_settings.switch_account.item.update

import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.persons.util.formatName
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * Поставщик форматированного имени.
 * @property nameFormattingType - тип отображения имени.
 */
internal class FormattedNameProvider @JvmOverloads constructor(
        private val nameFormattingType: NameFormattingType = NameFormattingType.SURNAME_NAME
) {

    /**
     * Возвращает отформатированное имя [account] согласно [NameFormattingType].
     */
    fun provider(account: PersonalAccount) = when (nameFormattingType) {
        // Each NameFormattingType maps to the PersonNameTemplate of the same name. Because when is
        // used as an expression, a new NameFormattingType constant needs its own branch here.
        NameFormattingType.SURNAME_NAME -> account.formatName(PersonNameTemplate.SURNAME_NAME)
        NameFormattingType.SURNAME_N -> account.formatName(PersonNameTemplate.SURNAME_N)
    }
}

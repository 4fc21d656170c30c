package ru.gardetra.sbis.persons.util

import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * Имя владельца личного кабинета по шаблону [template]: «Фамилия Имя» или «Фамилия И.»; пустые части опускаются.
 */
fun PersonalAccount.formatName(template: PersonNameTemplate): String {
    val firstName = when (template) {
        PersonNameTemplate.SURNAME_NAME -> name.trim()
        PersonNameTemplate.SURNAME_N -> name.trim().take(1).let { if (it.isEmpty()) it else "$it." }
    }
    return listOf(surname.trim(), firstName).filter { it.isNotEmpty() }.joinToString(" ")
}

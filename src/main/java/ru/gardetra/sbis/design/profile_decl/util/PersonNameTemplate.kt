package ru.gardetra.sbis.design.profile_decl.util

/**
 * Шаблон имени персоны: «Фамилия Имя» [SURNAME_NAME] или «Фамилия И.» [SURNAME_N].
 */
enum class PersonNameTemplate {
    SURNAME_NAME,
    SURNAME_N
}

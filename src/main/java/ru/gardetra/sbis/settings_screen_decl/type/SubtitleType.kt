package ru.gardetra.sbis.settings_screen_decl.type

/**
 * Что показывать подзаголовком элемента аккаунта.
 */
enum class SubtitleType {
    DEFAULT,
    PHONE,
    WORK_POSITION
}

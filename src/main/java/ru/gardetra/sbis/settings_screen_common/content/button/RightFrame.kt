package ru.gardetra.sbis.settings_screen_common.content.button

/**
 * Что показывает кнопка справа.
 */
enum class RightFrame {
    /** Стрелку. */
    ARROW,

    /** Ничего. */
    NOTHING,

    /** Экстра цветом ссылки, без стрелки. */
    EXTRA_HAS_LINK_COLOR
}

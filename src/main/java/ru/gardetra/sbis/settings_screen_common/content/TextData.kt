package ru.gardetra.sbis.settings_screen_common.content

/**
 * Базовый класс, предназначенный для передачи во View текстового содержимого.
 */
sealed class TextData {
    /** @SelfDocumented */
    abstract val visibility: Int
}

package ru.gardetra.sbis.design.header.data

import androidx.annotation.StringRes

/**
 * Настройки отображения кнопки применения.
 */
internal sealed class HeaderAcceptSettings {

    /**
     * Иконка.
     */
    object IconAccept : HeaderAcceptSettings()

    /**
     * Текст.
     */
    class TextAccept(
            /**
             * Кастомная строка для кнопки приминения.
             */
            @StringRes internal val textRes: Int
    ) : HeaderAcceptSettings()

    /**
     * Не показывать.
     */
    object NoneAccept : HeaderAcceptSettings()
}

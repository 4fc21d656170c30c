package ru.gardetra.sbis.design.buttons.icon_text.api

import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * API кнопки с иконкой и текстом.
 */
interface SbisButtonIconAndTextApi<SIZE : AbstractHeightModel> {
    // The size is the button's own (AbstractSbisButton.size).
}

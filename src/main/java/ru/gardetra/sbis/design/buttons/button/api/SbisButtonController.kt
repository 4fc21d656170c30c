package ru.gardetra.sbis.design.buttons.button.api

import ru.gardetra.sbis.design.buttons.SbisButton

/**
 * Контроллер кнопки [button].
 */
class SbisButtonController(val button: SbisButton)

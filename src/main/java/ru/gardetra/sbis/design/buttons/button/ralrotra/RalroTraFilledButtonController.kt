package ru.gardetra.sbis.design.buttons.button.ralrotra

import ru.gardetra.sbis.design.buttons.round.ralrotra.RalroTraFilledRoundButtonController

/**
 * Контроллер для залитой кнопки. Для RalroTra: фон в цвете темы, текст и иконка белые - как у залитой круглой кнопки.
 */
internal typealias RalroTraFilledButtonController = RalroTraFilledRoundButtonController

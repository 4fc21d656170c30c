package ru.gardetra.sbis.design.buttons.base.ralrotra

import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.zen.RalroTraModel

/**
 * Выбирает для кнопки [BUTTON] контроллер дзен-темы из [controllers] и перекрашивает кнопку его
 * стилем. Исходный стиль кнопки запоминается при первом перекрашивании.
 */
abstract class RalroTraAbstractButtonControllerSelector<BUTTON : AbstractSbisButton<*, *>> {

    /** Контроллеры видов кнопок. */
    abstract val controllers: List<RalroTraAbstractButtonController>

    /** Контроллер для кнопки [button]; null — кнопка не перекрашивается. */
    abstract fun getZenButtonController(button: BUTTON): RalroTraAbstractButtonController?

    lateinit var button: BUTTON
        private set

    private var startedStyle: SbisButtonStyle? = null

    fun attach(button: BUTTON) {
        this.button = button
    }

    fun setRalroTra(themeModel: RalroTraModel) {
        setRalroTraForced(themeModel, startedStyle ?: button.style)
    }

    fun setRalroTraForced(themeModel: RalroTraModel, style: SbisButtonStyle) {
        startedStyle = style
        getZenButtonController(button)
            ?.getZenStyle(button.context, themeModel, style)
            ?.let(button::setZenButtonStyle)
    }
}

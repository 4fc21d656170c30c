package ru.gardetra.sbis.design.buttons.button.ralrotra

import app.dispatch.SwitchLambda
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.ralrotra.RalroTraAbstractButtonController
import ru.gardetra.sbis.design.buttons.base.ralrotra.RalroTraAbstractButtonControllerSelector

/**
 * Имплементация [RalroTraAbstractButtonControllerSelector] для кнопок [AbstractSbisButton]: контроллер - первый, который
 * перекрашивает стиль кнопки.
 */
internal class RalroTraButtonControllerSelector : RalroTraAbstractButtonControllerSelector<AbstractSbisButton<*, *>>() {

    @Suppress("UNCHECKED_CAST")
    override val controllers: List<RalroTraAbstractButtonController> by lazy(LazyThreadSafetyMode.NONE) {
        SwitchLambda(this, 25)() as List<RalroTraAbstractButtonController>
    }

    override fun getZenButtonController(button: AbstractSbisButton<*, *>): RalroTraAbstractButtonController? =
        controllers.firstOrNull { button.style in it.getSupportedThemeStyles() }
}

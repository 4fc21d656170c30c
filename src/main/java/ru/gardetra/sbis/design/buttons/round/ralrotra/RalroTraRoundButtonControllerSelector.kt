/*
 * Chooses the controller for a round button. A lazily built list holds one filled, one transparent
 * and one translucent controller, and getZenButtonController maps the button to one controller
 * class and returns the list entry of that class.
 */
package ru.gardetra.sbis.design.buttons.round.ralrotra

import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.SbisTranslucentRoundButton
import ru.gardetra.sbis.design.buttons.base.ralrotra.RalroTraAbstractButtonController
import ru.gardetra.sbis.design.buttons.base.ralrotra.RalroTraAbstractButtonControllerSelector
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.buttons.translucent.ralrotra.RalroTraTranslucentButtonController

/**
 * Имплементация [RalroTraAbstractButtonControllerSelector] для [SbisRoundButton] и её наследников.
 *
 */
internal class RalroTraRoundButtonControllerSelector
    : RalroTraAbstractButtonControllerSelector<SbisRoundButton>() {
    // Built on first access without synchronization, so it must not be reached from several
    // threads at once.
    override val controllers: List<RalroTraAbstractButtonController> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            RalroTraFilledRoundButtonController(),
            RalroTraTransparentRoundButtonController(),
            RalroTraTranslucentButtonController()
        )
    }

    override fun getZenButtonController(button: SbisRoundButton): RalroTraAbstractButtonController? {
        val buttonControllerType = when {
            // Checked first, so a translucent button gets the translucent controller whatever its
            // type.
            button is SbisTranslucentRoundButton -> RalroTraTranslucentButtonController::class.java
            button.type == SbisRoundButtonType.Filled -> RalroTraFilledRoundButtonController::class.java
            // Any other type, such as Gradient, falls through to null.
            button.type == SbisRoundButtonType.Transparent -> RalroTraTransparentRoundButtonController::class.java
            else -> return null
        }
        return controllers
            .filterIsInstance(buttonControllerType)
            .firstOrNull()
    }
}

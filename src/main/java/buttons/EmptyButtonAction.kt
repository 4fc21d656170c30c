/*
 * A button action that does nothing with the button it receives.
 */
package buttons

import ru.gardetra.sbis.design.buttons.SbisButton

object EmptyButtonAction : (SbisButton) -> Unit {
    override fun invoke(p1: SbisButton) = Unit
}

/*
 * Turns a CollapsingTextAnimationController into a one-argument float function that returns an
 * interpolated text position: the X axis when kind is 0, the Y axis for any other kind.
 */
package collapsing

import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.collapsingtext.CollapsingTextAnimationController
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.collapsingtext.getLerpPositionX
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.collapsingtext.getLerpPositionY

class LerpPositionLambda(
        private val controller: CollapsingTextAnimationController,
        private val kind: Int
) : Function1<Float, Float> {
    override fun invoke(fractionValue: Float): Float {
        // Inside with(controller), collapsingPositions and fraction are read from the controller,
        // so each call reflects the controller's current state.
        with(controller) {
            return when (kind) {
                0 -> getLerpPositionX(collapsingPositions, fraction)
                else -> getLerpPositionY(collapsingPositions, fraction)
            }
        }
    }
}

/*
 * Computes a text position from the target bounds of a collapsing image, through the given
 * controller, as a one-argument float function.
 */
package collapsing

import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.collapsingtext.CollapsingTextAnimationController
import ru.gardetra.sbis.design.toolbar.util.collapsingimage.Collapsing
import ru.gardetra.sbis.design.toolbar.util.collapsingimage.CollapsingImageState

class TextPositionLambda(
        private val controller: CollapsingTextAnimationController,
        private val state: CollapsingImageState,
        private val kind: Int
) : Function1<Float, Float> {
    override fun invoke(offsetValue: Float): Float {
        // Kind 0 places the text at a margin from the image end; any other kind derives the
        // position from the image top and bottom.
        return when (kind) {
            // The state is cast to Collapsing on every call, so a state of any other type throws
            // ClassCastException.
            0 -> controller.getTextPositionWithMarginFromImage((state as Collapsing).targetImageEnd)
            else -> {
                val collapsing = state as Collapsing
                controller.getTextPositionFromImageBounds(collapsing.targetImageTop, collapsing.targetImageBottom)
            }
        }
    }
}

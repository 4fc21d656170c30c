/*
 * Supplies a title coordinate from the controller's text state as a no-argument float function: x
 * when kind is 0, otherwise y.
 */
package collapsing

import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.collapsingtext.CollapsingTextAnimationController

class TitleStateLambda(
        private val controller: CollapsingTextAnimationController,
        private val kind: Int
) : Function0<Float> {
    /**
     * The coordinate is read anew on each call.
     */
    override fun invoke(): Float {
        return when (kind) {
            0 -> controller.textState.titleState.x
            else -> controller.textState.titleState.y
        }
    }
}

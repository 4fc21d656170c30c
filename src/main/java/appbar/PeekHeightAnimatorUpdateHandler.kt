package appbar

import android.animation.ValueAnimator
import android.view.View
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.design_dialogs.movablepanel.LockableBehaviorImpl
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

/**
 * The IntRefs are shared with the caller, so recomputed targets are visible outside this listener.
 */
class PeekHeightAnimatorUpdateHandler(
    private val behavior: LockableBehaviorImpl,
    private val targetTop: Ref.IntRef,
    private val topOffset: Ref.IntRef,
    private val view: View,
    private val peekHeight: MovablePanelPeekHeight,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Recompute the target position once the behavior asks for it
        if (behavior.peekHeightChanged) {
            val resources = view.resources
            targetTop.element = behavior.calculateTopPosition(behavior.getPeekHeightPx(peekHeight, resources))
            topOffset.element = view.top - targetTop.element
            // Clearing the flag limits recomputing to once per peek-height change.
            behavior.peekHeightChanged = false
        }
        // Linear move toward the target: with target 100 and offset 300, fraction 0 gives 400, 0.5
        // gives 250 and 1 gives 100.
        view.top = targetTop.element + ((1 - valueAnimator.animatedFraction) * topOffset.element).toInt()
    }
}

/*
 * On each animation frame, moves the footer items by the change in the animated offset, keeping
 * the last offset in a shared IntRef.
 */
package topnavigation.view

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.design.topNavigation.internal_view.SbisTopNavigationFooterView

/**
 * lastOffset should start at the animator's start value, or the first frame jumps by the
 * difference; the animated value must be an Int, or the cast throws.
 */
class FooterOffsetAnimatorListener(private val _isCollapsing: Boolean, private val lastOffset: Ref.IntRef, private val _footer: SbisTopNavigationFooterView) : AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val isCollapsing = _isCollapsing
        val lastOffset = lastOffset
        val footer = _footer
        if (isCollapsing) {
            // The shift is the previous value minus the new one, and then the new value is stored;
            // e.g. last 10 and frame 4 move the items by 6 and store 4.
            footer.animateItemsByYDistance(lastOffset.element - (animation.animatedValue as Int).also({ lastOffset.element = it }))
        }
        if (!isCollapsing) {
            footer.animateItemsByYDistance(lastOffset.element - (animation.animatedValue as Int).also({ lastOffset.element = it }))
        }
    }
}

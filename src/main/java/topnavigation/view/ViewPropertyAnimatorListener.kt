/*
 * Applies each animation frame's value to one property of a target view, chosen by an integer code
 * given at construction.
 */
package topnavigation.view

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin

class ViewPropertyAnimatorListener : AnimatorUpdateListener {
    /**
     * Codes: 0 top margin, 1 height, 2 translationY, 3 width, 4 background color, 5 alpha, 6
     * translationX; any other code sets alpha to 0.
     */
    private val value: Int
    private val _target: View

    constructor(_target: View, value: Int) {
        this._target = _target
        this.value = value
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = value
        val target = _target
        // Codes 0 and 4 need an Int animated value and the others a Float; a mismatch makes the
        // cast throw.
        when (value) {
            0 -> target.updateTopMargin(
                    (animation.animatedValue as Int))
            1 -> {
                val layoutParams = target.layoutParams
                // Float sizes round to whole pixels, e.g. 12.5 becomes 13 and 12.4 becomes 12;
                // reassigning layoutParams then requests a new layout.
                layoutParams.height =
                        Math.round((animation.animatedValue as Float))
                target.layoutParams = layoutParams
            }
            2 -> target.translationY = (animation.animatedValue as Float)
            3 -> {
                val layoutParams = target.layoutParams
                layoutParams.width =
                        Math.round((animation.animatedValue as Float))
                target.layoutParams = layoutParams
            }
            4 -> target.setBackgroundColor((animation.animatedValue as Int))
            5 -> target.setAlpha((animation.animatedValue as Float))
            6 -> target.translationX = (animation.animatedValue as Float)
            else -> target.alpha = 0f
        }
    }
}

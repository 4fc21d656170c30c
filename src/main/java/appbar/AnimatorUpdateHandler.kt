/*
 * On each animation frame, blends the start and end background colours by the animated fraction
 * and fills the shape drawable with the result. It then tints v when w matches the given mode, and
 * passes the colour to every lift-on-scroll listener in r.
 */
package appbar

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.MaterialShapeDrawable

class MakeElevationAnimatorUpdateHandler(
    private val makeElevationAnimator: AppBarLayout,
    private val startBackgroundColor: ColorStateList,
    private val endBackgroundColor: ColorStateList,
    private val materialShapeDrawable: MaterialShapeDrawable,
    private val shadowCompatibilityMode: Int?,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Requires an animator producing Float values; any other type throws ClassCastException.
        val f = valueAnimator.animatedValue as Float

        // Overlays the end colour on the start at opacity f, so f = 0 gives the start colour and f
        // = 1 the end colour; per-state colours are ignored.
        val color =
            MaterialColors.layer(
                startBackgroundColor.defaultColor,
                endBackgroundColor.defaultColor,
                f,
            )

        val statusBarForeground = ColorStateList.valueOf(color)
        materialShapeDrawable.fillColor = statusBarForeground

        // A null shadowCompatibilityMode never matches, since w must be non-null first.
        if (makeElevationAnimator.v != null &&
            makeElevationAnimator.w != null &&
            makeElevationAnimator.w == shadowCompatibilityMode
        ) {
            DrawableCompat.setTint(makeElevationAnimator.v, color)
        }

        if (!makeElevationAnimator.r.isEmpty()) {
            for (listener: AppBarLayout.LiftOnScrollListener in makeElevationAnimator.r) {
                if (materialShapeDrawable.fillColor != null) {
                    // Each listener receives elevation 0 with the blended colour.
                    listener.onUpdate(0F, color)
                }
            }
        }
    }
}

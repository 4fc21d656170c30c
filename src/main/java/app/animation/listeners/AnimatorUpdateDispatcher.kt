/*
 * Routes each ValueAnimator frame to one of sixteen behaviours, chosen by the kind code fixed at
 * construction. The target is cast to the type that kind expects, so a mismatched pair throws
 * ClassCastException on the first frame. Most branches read animatedValue as a Float or Int and
 * push it into a view property, a paint colour, a drawable's progress or a callback. A few use
 * animatedFraction instead, or ignore the value. Nothing is kept between frames except the two
 * constructor fields.
 */
package app.animation.listeners

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.view.View
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.camera.core.Logger
import androidx.camera.view.ScreenFlashView
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import app.animation.alpha.AlphaTarget
import app.animation.progress.ProgressAlphaHolder
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.internal.FadeThroughDrawable
import com.google.android.material.navigation.DrawerLayoutUtils
import ru.gardetra.sbis.common_views.document.DocumentPreviewView
import ru.gardetra.sbis.design.buttons.round.animation.rotation.Params
import ru.gardetra.sbis.design.buttons.round.animation.rotation.RotationAnimator
import ru.gardetra.sbis.design.toolbar.util.collapsingimage.CollapsingPersonViewShapedDrawer
import ru.gardetra.sbis.design.topNavigation.internal_view.FlatIndicatorView
import ru.gardetra.sbis.fendelix.view.canvas.SwipeDismissMessageLayout

/**
 * Both fields stay the same for the listener's life. Any kind outside 0..14, negatives included,
 * falls through to the FadeThroughDrawable branch.
 */
class AnimatorUpdateDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // The animator must produce Params values, so it needs an evaluator that builds
                // them. Colour, rotation and elevation are applied together so the button matches
                // a single state in each frame.
                val params = animation.animatedValue as Params
                val rotationAnimator = target as RotationAnimator
                val button = rotationAnimator.button
                RotationAnimator.setButtonColor(button, params.color)
                button.rotation = params.angle
                button.elevation = params.elevation
            }
            1 -> {
                val alphaTarget = target as AlphaTarget
                val value = animation.animatedValue as Float
                alphaTarget.view.alpha = value
            }
            2 -> {
                // The target is a lambda that is called on every frame to fetch the view, so a
                // different view can be returned between frames.
                val view = (target as Function0<*>).invoke() as View
                val value = animation.animatedValue as Float
                // The value is negated: animating from 0 to 24 moves the view up by as much as 24
                // pixels.
                view.translationY = -value
            }
            3 -> {
                val view = target as ScreenFlashView
                // A debug line is logged for every frame before the alpha is applied.
                Logger.d("ScreenFlashView", "animateToFullOpacity: value = ${animation.animatedValue as Float}")
                view.alpha = animation.animatedValue as Float
            }
            4 -> {
                val colorValue = animation.animatedValue as Int
                (target as DocumentPreviewView).setBackgroundColor(colorValue)
            }
            5 -> {
                val drawable = target as LottieDrawable
                // With async updates on, the drawable is only invalidated, and the early return
                // skips the progress sync below.
                if (drawable.asyncUpdatesEnabled) {
                    drawable.invalidateSelf()
                    return
                }
                drawable.r?.setProgress(drawable.b.animatedValueAbsolute)
            }
            6 -> {
                val progress = animation.animatedValue as Float
                (target as Function1<Float, *>).invoke(progress)
            }
            7 -> {
                val cornerRadius = animation.animatedValue as Float
                (target as ClippableRoundedCornerLayout).updateCornerRadius(cornerRadius)
            }
            8 -> {
                val holder = target as ProgressAlphaHolder
                val value = animation.animatedValue as Float
                // A fraction from 0 to 1 is scaled to the 0..255 paint range, and toInt truncates:
                // 0.5 gives 127.
                holder.overlay.setAlpha((255.0f * value).toInt())
                holder.progress = value
            }
            9 -> {
                (target as CollapsingPersonViewShapedDrawer).updateViews()
            }
            10 -> {
                val value = animation.animatedValue as Float
                (target as List<View>).forEach { it.translationY = value }
            }
            11 -> {
                val view = target as FlatIndicatorView
                // Either paint may be null and is then skipped. The first paint takes the
                // animator's own Int colour directly.
                val first = view.indicator.paints.first as Paint?
                if (first != null) {
                    val colorValue = animation.animatedValue as Int
                    first.color = colorValue
                }
                val second = view.indicator.paints.second as Paint?
                if (second != null) {
                    // The second paint runs the opposite way, from endColor at fraction 0 to
                    // startColor at fraction 1.
                    val colorValue = ArgbEvaluator().evaluate(animation.animatedFraction, view.indicator.endColor, view.indicator.startColor) as Int
                    second.color = colorValue
                }
                // The redraw is requested even when both paints are null.
                view.invalidate()
            }
            12 -> {
                val animatedFraction = animation.animatedFraction
                // The alpha is interpolated toward 0 as the fraction goes from 0 to 1, so the
                // scrim fades out while the base colour stays fixed.
                val scrimColor = ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.lerp(DrawerLayoutUtils.a, 0, animatedFraction))
                (target as DrawerLayout).setScrimColor(scrimColor)
            }
            13 -> {
                val alpha = animation.animatedValue as Int
                val swipeDismissMessageLayout = target as SwipeDismissMessageLayout
                // Both labels share the same alpha. When ownerView is null, no redraw is
                // requested.
                swipeDismissMessageLayout.firstLabel.textPaint.alpha = alpha
                swipeDismissMessageLayout.secondLabel.textPaint.alpha = alpha
                swipeDismissMessageLayout.ownerView?.invalidate()
            }
            14 -> {
                val progress = animation.animatedValue as Float
                (target as DrawerArrowDrawable).setProgress(progress)
            }
            else -> {
                val progress = animation.animatedValue as Float
                (target as FadeThroughDrawable).setProgress(progress)
            }
        }
    }
}

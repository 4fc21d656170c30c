/*
 * Animates a round button between a resting state and a target state by moving its background
 * color, rotation angle and elevation together. attach must run first: it records the button's
 * current style, color and elevation as defaults and sets the target equal to them until
 * setRotationParams replaces it. rotateForward and rotateBack run a ValueAnimator between the two
 * Params sets, and each frame is written back to the button. The reset methods cancel any run and
 * jump straight to one end.
 */
package ru.gardetra.sbis.design.buttons.round.animation.rotation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonRotationAnimationApi

internal class RotationAnimator : SbisRoundButtonRotationAnimationApi {

    companion object {

        private const val DEFAULT_ROTATION_DURATION = 400L
        private const val DEFAULT_ROTATION_ANGLE = -135f  // Угол по умолчанию для поворота
    }

    /**
     * Lateinit, so every method that touches the button throws if attach has not been called.
     */
    lateinit var button: SbisRoundButton
    private var animator: ValueAnimator? = null

    lateinit var defaultStyle: SbisButtonCustomStyle
    lateinit var defaultParams: Params
    private lateinit var targetParams: Params

    private var rotationDuration: Long = DEFAULT_ROTATION_DURATION
    private var isRotated = false

    internal fun attach(button: SbisRoundButton) {
        this.button = button
        saveDefaults()
        // Until setRotationParams runs, forward and back animate between identical values.
        targetParams = defaultParams
    }

    override fun setRotationAnimationDuration(duration: Long) {
        rotationDuration = duration
    }

    override fun setRotationParams(color: Int?, elevation: Float?, angle: Float?) {
        // Defaults are refreshed first, so a null color falls back to the button's current
        // background color; a null angle gives -135 and a null elevation keeps the current
        // elevation.
        saveDefaults()
        targetParams = Params(
            color = color ?: defaultParams.color,
            angle = angle ?: DEFAULT_ROTATION_ANGLE,
            elevation = elevation ?: button.elevation
        )
    }

    override fun rotateForward(onAnimationStart: (() -> Unit)?, onAnimationEnd: (() -> Unit)?) {
        // Defaults are recaptured only from an idle, unrotated button; otherwise a rotated or
        // mid-animation state would be saved as the resting one.
        if (!isRotated && animator == null) saveDefaults()
        isRotated = true
        startAnimation(defaultParams, targetParams, rotationDuration, onAnimationStart, onAnimationEnd)
    }

    override fun rotateBack(onAnimationStart: (() -> Unit)?, onAnimationEnd: (() -> Unit)?) {
        isRotated = false
        startAnimation(targetParams, defaultParams, rotationDuration, onAnimationStart, onAnimationEnd)
    }

    override fun resetToTargetParams() {
        animator?.cancel()
        animator = null
        isRotated = true
        button.style = button.styleHolder.copy(ColorStateList.valueOf(targetParams.color))
        button.elevation = targetParams.elevation
        button.rotation = targetParams.angle
    }

    override fun resetRotation() {
        animator?.cancel()
        animator = null
        isRotated = false
        // Restores the whole saved style, not only its background color.
        button.style = defaultStyle
        button.elevation = defaultParams.elevation
        button.rotation = defaultParams.angle
    }

    private fun saveDefaults() {
        defaultStyle = button.styleHolder.copy()
        defaultParams = Params(
            button.styleHolder.backgroundColors.defaultColor,
            0f,
            button.elevation
        )
    }

    private fun startAnimation(
        startValue: Params,
        endValue: Params,
        duration: Long,
        onAnimationStart: (() -> Unit)?,
        onAnimationEnd: (() -> Unit)?
    ) {
        // On Android, cancel also fires onAnimationEnd, so the previous run's end callback still
        // runs and the field is cleared before the new animator is stored.
        animator?.cancel()
        val animator = ValueAnimator.ofObject(RotationAnimationEvaluator(), startValue, endValue)
        animator.run {
            addUpdateListener(this@RotationAnimator::setButtonAnimationProperties)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd?.invoke()
                    this@RotationAnimator.animator = null
                }
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            this.duration = duration
        }
        // The start callback is called here, just before start, not from the listener.
        onAnimationStart?.invoke()
        animator.start()
        this.animator = animator
    }

    private fun setButtonAnimationProperties(animation: ValueAnimator) {
        val value = animation.animatedValue as Params
        setButtonColor(button, value.color)
        button.rotation = value.angle
        button.elevation = value.elevation
    }

    private fun setButtonColor(button: SbisRoundButton, color: Int) {
        // A single-state ColorStateList gives the same color to every button state.
        val newHolder = button.styleHolder.copy(ColorStateList.valueOf(color))
        button.style = newHolder
    }
}

/*
 * Shows and hides the round button by scaling it between 0 and 1 over 150 ms. All rotation calls
 * are delegated to the RotationAnimator, which attach wires to the same button.
 */
package ru.gardetra.sbis.design.buttons.round.animation

import android.view.View
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.round.animation.rotation.RotationAnimator
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonRotationAnimationApi

/**
 * Анимации круглой кнопки: появление и скрытие масштабом, поворот через [RotationAnimator].
 */
internal class AnimationController(
    private val rotationAnimator: RotationAnimator = RotationAnimator()
) : SbisRoundButtonAnimation, SbisRoundButtonRotationAnimationApi by rotationAnimator {

    /**
     * Must be set through attach before show or hide is called.
     */
    private lateinit var button: SbisRoundButton

    fun attach(button: SbisRoundButton) {
        this.button = button
        rotationAnimator.attach(button)
    }

    override fun show(animated: Boolean) {
        // Cancelling first stops a running hide from firing its end action and making the button
        // invisible after it has been shown.
        button.animate().cancel()
        button.visibility = View.VISIBLE
        if (animated) {
            button.scaleX = 0f
            button.scaleY = 0f
            button.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start()
        } else {
            // Restores full scale, because an interrupted hide can leave the scale partly shrunk.
            button.scaleX = 1f
            button.scaleY = 1f
        }
    }

    override fun hide(animated: Boolean) {
        button.animate().cancel()
        if (animated) {
            // Visibility changes only once the shrink finishes. INVISIBLE keeps the button's
            // layout space.
            button.animate().scaleX(0f).scaleY(0f).setDuration(DURATION)
                .withEndAction { button.visibility = View.INVISIBLE }
                .start()
        } else {
            button.visibility = View.INVISIBLE
        }
    }

    private companion object {
        const val DURATION = 150L
    }
}

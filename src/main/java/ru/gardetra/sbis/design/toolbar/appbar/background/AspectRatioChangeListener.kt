/*
 * Sets a target view and a background view to the same height, taken from the display width
 * divided by an image aspect ratio and capped at the display height. The latest ratio is kept so
 * it can be applied again later, and isEnabled controls whether either entry point resizes
 * anything.
 */
package ru.gardetra.sbis.design.toolbar.appbar.background

import android.util.DisplayMetrics
import android.view.View

/**
 * Листенер, для выставления высоты контейнера в зависимости от отношения ширины и высоты картинки
 *
 */
class AspectRatioChangeListener(
    private val targetView: View,
    private val backgroundView: View
) {

    private val displayMetrics = DisplayMetrics()

    fun applyAspectRatio(aspectRatio: Float) {
        // Nothing happens while the target view has no layout params or no display.
        targetView.layoutParams?.let { layoutParams ->
            targetView.display?.getMetrics(displayMetrics)?.also {
                // Example: a 1080 px wide display and a ratio of 2.0 give 540 px, while a ratio of
                // 0.5 gives 2160 px, which the next line caps at the screen height.
                val screenAspectRatio = displayMetrics.widthPixels / aspectRatio
                val newHeight = screenAspectRatio.toInt().coerceAtMost(displayMetrics.heightPixels)
                layoutParams.height = newHeight
                backgroundView.layoutParams?.also {
                    it.height = newHeight
                }
                targetView.requestLayout()
            }
        }
    }

    var isEnabled = true

    private var aspectRatio = 1.0f

    fun invokeWithCurrentAspectRatio() {
        if (isEnabled) applyAspectRatio(aspectRatio)
    }

    /**
     * The ratio is stored even while disabled, so invokeWithCurrentAspectRatio can apply it once
     * the listener is enabled again.
     */
    fun onAspectRatioChanged(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
        if (isEnabled) applyAspectRatio(aspectRatio)
    }

}

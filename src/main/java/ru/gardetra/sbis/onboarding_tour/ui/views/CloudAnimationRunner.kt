/*
 * Moves a view up and down in an endless loop while the hosting lifecycle is active. It drives the
 * view's translationY from a ValueAnimator that swings between zero and a dimension-based offset.
 * The constructor registers a lifecycle observer on the view tree's owner. That observer builds
 * the animator on create, starts it on resume, cancels it on pause and tears it down on destroy.
 * The view is fetched through the lambda on every frame, so it may be null or change. The
 * process-wide frame delay may be raised while the animator exists and is restored on destroy.
 */
package ru.gardetra.sbis.onboarding_tour.ui.views

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import ru.gardetra.sbis.onboarding_tour.R
import ru.gardetra.sbis.onboarding_tour.databinding.OnboardingTourFragmentBinding

@Suppress("DeprecatedCallableAddReplaceWith")
internal class CloudAnimationRunner(rootView: View, animatedView: () -> View?) {
    /**
     * Stays 0 unless the global frame delay was raised, which tells onDestroy whether there is
     * anything to restore.
     */
    private var previousFrameDelay = 0L
    private var animator: ValueAnimator? = null

    init {
        // Maximum offset of the animated view
        val marginStep = rootView.resources
            .getDimension(R.dimen.onboarding_tour_blur_shapes_margin_bottom)
        // With no lifecycle owner in the view tree, no observer is added and nothing ever
        // animates.
        rootView.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                animator = ValueAnimator.ofFloat(0f, marginStep).apply {
                    // setFrameDelay is static and affects every ValueAnimator in the process. For
                    // example, a delay of 10 is saved and replaced by 250, while a delay of 300 is
                    // left alone.
                    if (ValueAnimator.getFrameDelay() < MAX_FRAME_DELAY) {
                        previousFrameDelay = ValueAnimator.getFrameDelay()
                        ValueAnimator.setFrameDelay(MAX_FRAME_DELAY)
                    }
                    addUpdateListener {
                        // Negative values lift the view, by at most marginStep.
                        animatedView()?.translationY = -(it.animatedValue as Float)
                    }
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = ANIMATION_DURATION
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                }
            }

            override fun onResume(owner: LifecycleOwner) {
                animator?.start()
            }

            override fun onPause(owner: LifecycleOwner) {
                animator?.cancel()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                if (previousFrameDelay != 0L) {
                    ValueAnimator.setFrameDelay(previousFrameDelay)
                }
                animator?.cancel()
                animator?.removeAllUpdateListeners()
                animator = null
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * @param binding Binding whose root hosts the animated views
     * @param animatedView Provides the animated view
     */
    internal constructor(binding: OnboardingTourFragmentBinding, animatedView: () -> View?)
            : this(binding.root, animatedView)

    companion object {
        /**
         * Minimum frame delay set while the animation exists,
         * the previous value is restored on destroy.
         */
        private const val MAX_FRAME_DELAY = 250L
        private const val ANIMATION_DURATION = 3100L
    }
}

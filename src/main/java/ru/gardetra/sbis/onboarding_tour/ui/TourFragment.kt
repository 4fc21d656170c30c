/*
 * Shows one onboarding tour whose name and background effect are passed in the fragment arguments.
 * onCreate injects the fragment from the plugin's component and then has the injected factory
 * build the controller. It hands the controller a lambda that creates a TourViewImpl for each new
 * view and keeps it until onDestroyView.
 */
package ru.gardetra.sbis.onboarding_tour.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin
import ru.gardetra.sbis.onboarding_tour.R
import ru.gardetra.sbis.onboarding_tour.ui.di.OnboardingTourControllerInjector
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * Экран приветственного тура с именем из аргументов.
 */
class TourFragment : Fragment(R.layout.onboarding_tour_fragment) {

    internal lateinit var tourControllerFactory: OnboardingTourControllerInjector

    /** MVI view текущего view фрагмента. */
    var tourViewImpl: TourViewImpl? = null

    /**
     * Read from the arguments on each access, and requireNotNull throws when the name is missing.
     */
    val tourName: OnboardingTour.Name
        get() = OnboardingTour.Name(requireNotNull(requireArguments().getString(ARG_TOUR_NAME)))

    fun getTourView(): TourView = requireNotNull(tourViewImpl)

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come first, because it fills the lateinit tourControllerFactory read by the
        // inject call below, which would throw if it were unset.
        OnboardingTourPlugin.component.tourFragmentFactory().create(this).inject(this)
        super.onCreate(savedInstanceState)
        tourControllerFactory.inject(this) { view: View ->
            @Suppress("DEPRECATION")
            val effect = requireArguments().getSerializable(ARG_TOUR_BG) as? BackgroundEffect
            // A null background argument gives a null effect. The view is stored so getTourView()
            // returns it until onDestroyView clears it.
            tourViewImpl = TourViewImpl(view, effect)
            getTourView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tourViewImpl = null
    }

    companion object {
        private const val ARG_TOUR_NAME = "ARG_TOUR_NAME"
        private const val ARG_TOUR_BG = "ARG_TOUR_BG"

        fun newInstance(name: OnboardingTour.Name, background: BackgroundEffect?): TourFragment = TourFragment().apply {
            arguments = bundleOf(ARG_TOUR_NAME to name.value, ARG_TOUR_BG to background)
        }
    }
}

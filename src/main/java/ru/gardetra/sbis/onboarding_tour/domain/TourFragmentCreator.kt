/*
 * Builds TourFragment instances for onboarding tours after checking TourStorage. create opens a
 * named tour on demand, while getNext opens whichever tour storage reports as active, or returns
 * null when storage reports none.
 */
package ru.gardetra.sbis.onboarding_tour.domain

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin
import ru.gardetra.sbis.onboarding_tour.data.storage.TourStorage
import ru.gardetra.sbis.onboarding_tour.di.TourComponentScope
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFragmentProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * Производитель фрагментов приветственного экрана
 */
@TourComponentScope
internal class TourFragmentCreator @Inject constructor(private val storage: TourStorage) :
    OnboardingTourFragmentProvider {

    /** @SelfDocumented */
    override fun create(tourName: OnboardingTour.Name, background: BackgroundEffect?): Fragment {
        // In an autotest launch the screen is refused unless the plugin's customization options
        // allow it.
        if (DebugTools.isAutoTestLaunch() && !OnboardingTourPlugin.customizationOptions.allowInAutoTest) {
            throw IllegalStateException("Приветственный экран недоступен в режиме автотестов.")
        }

        // An unknown name fails here with IllegalArgumentException, before any fragment is built.
        require(storage.hasTour(tourName)) { "No OnboardingTour found named $tourName" }
        // The background may be null and is handed to the fragment unchanged.
        return TourFragment.newInstance(tourName, background)
    }

    /** @SelfDocumented */
    override suspend fun getNext(background: BackgroundEffect?): Fragment? =
        storage.hasActiveTour()?.let { TourFragment.newInstance(it, background) }
}

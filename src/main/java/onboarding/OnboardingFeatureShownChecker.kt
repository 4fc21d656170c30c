/*
 * Reports whether the onboarding tour was shown, and counts a missing onboarding feature as not
 * shown.
 */
package onboarding

import ru.gardetra.sbis.onboarding_tour.data.storage.TourStorage

class OnboardingFeatureShownChecker(private val storage: TourStorage) {

    suspend fun check(): Boolean {
        return storage.onboardingFeature?.isOnboardingTourShown() ?: false
    }
}

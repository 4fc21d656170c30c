/*
 * Reports whether a given onboarding tour is still not completed by reading its completion flag
 * from the progress DataStore.
 */
package onboarding

import ru.gardetra.sbis.onboarding_tour.data.TourContent
import ru.gardetra.sbis.onboarding_tour.data.storage.TourStorage
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.DisplayBehavior
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

class TourNotCompletedChecker(
    private val storage: TourStorage,
    private val name: OnboardingTour.Name,
    private val tour: OnboardingTour,
) {

    suspend fun check(): Boolean {
        // Tours shown per user ask for keys checked by UUID; the cast throws ClassCastException if
        // the tour is not a TourContent.
        val perUser = (tour as TourContent).rules.displayBehavior == DisplayBehavior.PER_USER
        val key = storage.tourPreferenceKeys(tourName = name, checkByUuid = perUser).isCompletedKey()
        // A missing flag defaults to false, so a tour with no stored record counts as not
        // completed.
        return storage.progressDataStore.getPreference(key, false).not()
    }
}

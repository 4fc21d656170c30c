package ru.gardetra.sbis.onboarding_tour.data.storage

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import onboarding.TourNotCompletedChecker
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency
import ru.gardetra.sbis.onboarding_tour.data.TourContent
import ru.gardetra.sbis.onboarding_tour.domain.DispatcherProvider
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.DisplayBehavior
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * Туры, которые зарегистрировали плагины, и отметки об их показе.
 */
class TourStorage @Inject constructor(
    val progressDataStore: TourProgressDataStore,
    private val dispatcherProvider: DispatcherProvider,
    private val dependency: OnboardingTourDependency,
) {

    val onboardingFeature: OnboardingFeature?
        get() = dependency.onboardingFeature

    private fun providers(): List<OnboardingTourProvider> = dependency.onboardingTourProviders.map { it.get() }

    fun hasTour(name: OnboardingTour.Name): Boolean = providers().any { it.getName() == name }

    /** Содержимое тура; бросает исключение, если тура с таким именем нет. */
    fun getTour(name: OnboardingTour.Name): TourContent =
        providers().first { it.getName() == name }.getTour() as TourContent

    /** Имя непоказанного тура с наибольшим приоритетом или null. */
    suspend fun hasActiveTour(): OnboardingTour.Name? = withContext(dispatcherProvider.work) {
        providers().sortedByDescending { it.getPriority() }
            .firstOrNull { provider -> readTour(provider) { TourNotCompletedChecker(this@TourStorage, provider.getName(), it).check() } }
            ?.getName()
    }

    /** Отметить тур показанным. */
    suspend fun deactivateTour(name: OnboardingTour.Name) {
        val perUser = readTour(providers().first { it.getName() == name }) { it.rules.displayBehavior == DisplayBehavior.PER_USER }
        progressDataStore.putPreference(tourPreferenceKeys(name, perUser).isCompletedKey(), true)
    }

    /**
     * Тур, построенный только ради чтения (правил, пройденности): каждое построение запускает корутины описания тура в
     * своём scope, который закрывается лишь с показанным туром, поэтому после чтения он закрывается сразу.
     */
    private inline fun <T> readTour(provider: OnboardingTourProvider, read: (TourContent) -> T): T {
        val tour = provider.getTour() as TourContent
        try {
            return read(tour)
        } finally {
            tour.pages.firstNotNullOfOrNull { it.runtime }?.tour?.scope?.cancel()
        }
    }

    /** Ключи тура; [checkByUuid] - ключи отдельно для текущего пользователя. */
    fun tourPreferenceKeys(tourName: OnboardingTour.Name, checkByUuid: Boolean): PreferenceKeys {
        val user = if (checkByUuid) dependency.loginInterface?.getCurrentAccount()?.id?.toString() else null
        return PreferenceKeys(listOfNotNull(tourName.value, user).joinToString("."))
    }

    /** Ключи прогресса одного тура. */
    class PreferenceKeys(private val prefix: String) {
        fun isCompletedKey(): Preferences.Key<Boolean> = booleanPreferencesKey("$prefix.completed")
    }
}

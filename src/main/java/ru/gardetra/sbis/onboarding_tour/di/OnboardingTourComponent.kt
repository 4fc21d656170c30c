/*
 * Entry point of the onboarding tour graph, scoped with TourComponentScope. The nested Factory
 * builds it from an Android Context plus an OnboardingTourDependency, after which it hands out
 * tour services and a factory for the per-fragment child graph.
 */
package ru.gardetra.sbis.onboarding_tour.di

import android.content.Context
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency
import ru.gardetra.sbis.onboarding_tour.data.storage.TourProgressDataStore
import ru.gardetra.sbis.onboarding_tour.ui.di.TourFragmentComponent
import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourCreator
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourEventsProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFragmentProvider

/** DI-компонент приветственного тура. */
@TourComponentScope
interface OnboardingTourComponent {

    val dependency: OnboardingTourDependency

    val uiProvider: OnboardingTourFragmentProvider

    val creator: OnboardingTourCreator

    val eventsProvider: OnboardingTourEventsProvider

    val dataStore: TourProgressDataStore

    val performanceProvider: DevicePerformanceProvider

    /**
     * TourFragment.onCreate calls create(this) on this factory to get the child graph that injects
     * the fragment.
     */
    fun tourFragmentFactory(): TourFragmentComponent.Factory

    interface Factory {
        fun create(context: Context, depends: OnboardingTourDependency): OnboardingTourComponent
    }
}

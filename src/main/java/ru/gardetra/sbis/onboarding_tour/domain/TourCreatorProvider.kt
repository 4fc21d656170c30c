/*
 * Adapts a stored configurator block into an OnboardingTourProvider: name and priority are
 * returned as given, while getTour passes the block to TourCreatorImpl.create on every call, so no
 * tour is cached here.
 */
package ru.gardetra.sbis.onboarding_tour.domain

import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingConfigurator
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.TourPriority
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * The block takes an OnboardingConfigurator both as receiver and as argument, so it can configure
 * either implicitly or explicitly.
 */
internal class TourCreatorProvider(
    private val name: OnboardingTour.Name,
    private val priority: TourPriority,
    private val creator: TourCreatorImpl,
    private val block: OnboardingConfigurator.(OnboardingConfigurator) -> Unit,
) : OnboardingTourProvider {

    /** @SelfDocumented */
    override fun getTour(): OnboardingTour = creator.create(block)

    /** @SelfDocumented */
    override fun getName(): OnboardingTour.Name = name

    /** @SelfDocumented */
    override fun getPriority(): TourPriority = priority
}

/*
 * Supplies the tour's DispatcherProvider, and each call builds a new instance.
 */
package ru.gardetra.sbis.onboarding_tour.di

import ru.gardetra.sbis.onboarding_tour.domain.DispatcherProvider

/** Модуль компонента приветственного тура. */
interface OnboardingTourModule {

    companion object {
        fun provideDispatcherProvider(): DispatcherProvider = DispatcherProvider()
    }
}

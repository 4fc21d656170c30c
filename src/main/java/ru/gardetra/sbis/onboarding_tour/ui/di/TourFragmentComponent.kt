/*
 * Per-screen component contract: Factory.create binds one TourFragment, and inject accepts any
 * target as Any.
 */
package ru.gardetra.sbis.onboarding_tour.ui.di

import ru.gardetra.sbis.onboarding_tour.ui.TourFragment

/** DI-компонент одного экрана тура. */
interface TourFragmentComponent {

    fun inject(instance: Any)

    interface Factory {
        fun create(fragment: TourFragment): TourFragmentComponent
    }
}

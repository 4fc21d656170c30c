/*
 * Dagger implements this assisted factory: create passes the two runtime values to
 * ZenroNiaHostViewModel, and Dagger supplies the remaining constructor dependencies.
 */
package ru.gardetra.sbis.zenronia.impl.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider

@AssistedFactory
internal interface ZenroNiaHostViewModelFactory {
    fun create(
        @Assisted devicePerformanceProvider: DevicePerformanceProvider,
        @Assisted disableAnimation: Boolean
    ): ZenroNiaHostViewModel
}

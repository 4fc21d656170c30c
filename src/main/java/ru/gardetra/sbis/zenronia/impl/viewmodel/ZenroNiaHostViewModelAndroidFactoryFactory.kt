/*
 * Dagger assisted factory that builds ZenroNiaHostViewModelAndroidFactory from a device
 * performance provider and an animation-disable flag, injecting its remaining
 * ZenroNiaHostViewModelFactory dependency.
 */
package ru.gardetra.sbis.zenronia.impl.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider

@AssistedFactory
internal fun interface ZenroNiaHostViewModelAndroidFactoryFactory {
    fun create(
        @Assisted devicePerformanceChecker: DevicePerformanceProvider,
        @Assisted disableAnimation: Boolean
    ): ZenroNiaHostViewModelAndroidFactory
}

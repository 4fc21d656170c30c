package ru.gardetra.sbis.verification_decl.onboarding_tour

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect

/** API приветственного тура. */
interface OnboardingTourFeature : Feature, OnboardingTourCreator.Provider {

    /** Сведения о производительности устройства. */
    val devicePerformanceProvider: DevicePerformanceProvider

    /** Фрагмент приветственного тура с заданным фоном. */
    fun create(backgroundEffect: BackgroundEffect? = null): Fragment
}

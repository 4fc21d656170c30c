package ru.gardetra.sbis.verification_decl.onboarding

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** API приветственного экрана. */
interface OnboardingFeature : Feature {

    /** Был ли уже показан приветственный тур. */
    suspend fun isOnboardingTourShown(): Boolean
}

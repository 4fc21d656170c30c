package ru.gardetra.sbis.verification_decl.onboarding_tour

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** События приветственного тура. */
interface OnboardingTourEventsProvider : Feature

package ru.gardetra.sbis.onboarding_tour.di

import javax.inject.Scope

/** Область жизни компонента приветственного тура. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TourComponentScope

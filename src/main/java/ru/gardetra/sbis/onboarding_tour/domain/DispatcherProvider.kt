package ru.gardetra.sbis.onboarding_tour.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Диспатчер
 */
class DispatcherProvider(
    val work: CoroutineDispatcher = Dispatchers.Default,
    val ui: CoroutineDispatcher = Dispatchers.Main
)
